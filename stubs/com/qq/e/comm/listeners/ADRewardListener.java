/* Stand-in for the Tencent GDT ad SDK's reward listener (not the vendor's code). */
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
