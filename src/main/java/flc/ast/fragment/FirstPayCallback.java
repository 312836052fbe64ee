/*
 * Adapts the payment callback interface to three static handlers on FirstFragment. It picks the
 * handler by the mode fixed at construction and hands the stored fragment and the result flag
 * through as they are.
 */
package flc.ast.fragment;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class FirstPayCallback implements IUserSysEvent.IPayEventCallback {
    public final int mode;  // 模式标志，用于控制不同的回调处理
    public final FirstFragment fragment;  // FirstFragment实例，当前支付的结果回调会与这个Fragment相关

    // 构造函数，初始化模式和fragment实例
    public FirstPayCallback(FirstFragment mHomeFragment, int mode) {
        this.mode = mode;  // 初始化模式标志
        this.fragment = mHomeFragment;  // 获取Fragment实例
    }

    /**
     * Each call makes exactly one handler call; the mode is final, so the same handler is chosen
     * every time.
     */
    @Override
    public final void onPayOk(boolean result) {
        // 根据mode的不同调用不同的回调方法
        switch (this.mode) {
            case 0:
                // 如果是mode 0，调用onEightPlateResult方法
                FirstFragment.onEightPlateResult(this.fragment, result);
                return;

            case 1:
                // 如果是mode 1，调用onEightJoinResult方法
                FirstFragment.onEightJoinResult(this.fragment, result);
                return;

            default:
                // 如果是其他模式，调用onFourPillarResult方法
                FirstFragment.onFourPillarResult(this.fragment, result);
                return;
        }
    }
}
