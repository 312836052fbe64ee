/*
 * Edits the settings of a wooden-fish tapper and stores them through SPUtil. initView registers
 * the clicks and a six-column timbre grid. initData loads the timbres from the woodenFish asset
 * folder along with the saved gap, text, mode and auto flag, and highlights the matching controls.
 * Clicks change only in-memory fields (isAuto, isKind, posTimbre and num). tvOk validates the
 * mode-2 time, writes every field under its MuYu_ key and finishes, while ivBack leaves without
 * saving.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyTimbreAdapter;
import flc.ast.bean.MyTimbreBean;
import flc.ast.databinding.ActivitySetMuYuBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.SPUtil;

import ad.callback.NativeAdCallback;

public class SetMuYuActivity extends BaseAc<ActivitySetMuYuBinding> {

    private MyTimbreAdapter timbreAdapter;
    /**
     * Auto or manual; choosing manual forces isKind back to 0.
     */
    private boolean isAuto = false;
    /**
     * Mode saved as MuYu_Mode; modes 1 and 2 each show their own time field.
     */
    private int isKind = 0; //0正常，1欧皇，2其他
    /**
     * Index of the selected timbre in timbreAdapter; it stays 0, the first file, when the saved
     * path is not found.
     */
    private int posTimbre = 0;
    /**
     * Gap read from MuYu_Gap and written back on tvOk; setNum changes it from outside the
     * instance.
     */
    private float num = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_set_mu_yu;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvOk.setOnClickListener(this);
        mDataBinding.tvAuto.setOnClickListener(this);
        mDataBinding.tvManual.setOnClickListener(this);
        mDataBinding.tvNormal.setOnClickListener(this);
        mDataBinding.tvEuro.setOnClickListener(this);
        mDataBinding.tvOther.setOnClickListener(this);

        // Six columns per row; item clicks arrive at onItemClickCallback.
        mDataBinding.rvTimbre.setLayoutManager(new GridLayoutManager(mContext, 6));
        timbreAdapter = new MyTimbreAdapter();
        mDataBinding.rvTimbre.setAdapter(timbreAdapter);
        timbreAdapter.setOnItemClickListener(this);

    }

    private void InitData() {
        // The folder must hold at least one file, since the first path is used as the default
        // timbre.
        List<String> fileList = AssetUtil.getFilePaths(mContext, "woodenFish");

        String pathPlay = SPUtil.getString(mContext, "MuYu_Timbre", fileList.get(0));
        List<MyTimbreBean> timbreBeanList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            // If a path occurs more than once, the last match wins.
            if (pathPlay.equals(fileList.get(i))) {
                posTimbre = i;
            }
            timbreBeanList.add(new MyTimbreBean(fileList.get(i)));
        }

        // Only this one bean starts out marked; onItemClickCallback moves the mark.
        timbreBeanList.get(posTimbre).selected = true;
        timbreAdapter.setList(timbreBeanList);
        String pathNum = SPUtil.getString(mContext, "MuYu_Gap", "1.0");
        num = Float.parseFloat(pathNum);
        // Seek progress counts tenths above 1.0, so a gap of 1.5 gives progress 5. Rounding keeps
        // a gap of 1.3 at 3, which float error would truncate to 2.
        int temp = Math.round((num - 1.0f) * 10);
        mDataBinding.sbGap.setProgress(temp);
        mDataBinding.sbGap.setOnSeekBarChangeListener(new SetMuYuSeekListener(this));
    }

    @Override
    public void initData() {
        InitData();
        String textStr = SPUtil.getString(mContext, "MuYu_Text", "");
        mDataBinding.etContent.setText(textStr);

        // The mode is read first, and the auto flag then decides whether it survives.
        isKind = SPUtil.getInt(mContext, "MuYu_Mode", 0);
        isAuto = SPUtil.getBoolean(mContext, "MuYu_Auto", false);

        if (isAuto) {
            mDataBinding.tvAuto.setBackgroundResource(R.drawable.shape_button_select);
            mDataBinding.tvAuto.setTextColor(Color.parseColor("#FFFFFF"));

            mDataBinding.tvManual.setBackground(null);
            mDataBinding.tvManual.setTextColor(Color.parseColor("#AF947B"));

            mDataBinding.llAuto.setVisibility(View.VISIBLE);


        } else {
            // In manual mode the saved mode is discarded and reset to 0, so the switch below
            // always lands on case 0.
            isKind = 0;
            ClearView(mDataBinding.tvNormal);
            mDataBinding.tvManual.setBackgroundResource(R.drawable.shape_button_select);
            mDataBinding.tvManual.setTextColor(Color.parseColor("#FFFFFF"));

            mDataBinding.tvAuto.setBackground(null);
            mDataBinding.tvAuto.setTextColor(Color.parseColor("#AF947B"));
            mDataBinding.llAuto.setVisibility(View.GONE);
        }

        // Each case highlights its mode button; modes 1 and 2 also show the time row and fill
        // their own field.
        switch (isKind) {
            case 0:
                isKind = 0;
                ClearView(mDataBinding.tvNormal);
                break;
            case 1:
                isKind = 1;
                ClearView(mDataBinding.tvEuro);
                mDataBinding.llTime.setVisibility(View.VISIBLE);
                mDataBinding.etEuroTime.setVisibility(View.VISIBLE);
                // Modes 1 and 2 share the MuYu_Beta_Time key, so switching modes shows text that
                // the other mode saved.
                String timeStr1 = SPUtil.getString(mContext, "MuYu_Beta_Time", getString(R.string.muyu_def_count));
                mDataBinding.etEuroTime.setText(timeStr1);
                break;
            case 2:
                isKind = 2;
                ClearView(mDataBinding.tvOther);
                mDataBinding.llTime.setVisibility(View.VISIBLE);
                mDataBinding.etOtherTime.setVisibility(View.VISIBLE);
                // For mode 2, the default is the current time in time_format_default.
                String timeStr2 = SPUtil.getString(mContext, "MuYu_Beta_Time", TimeUtils.getNowString(new SimpleDateFormat(getString(R.string.time_format_default))));
                mDataBinding.etOtherTime.setText(timeStr2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        // Finishes without writing any preference.
        if (i == R.id.ivBack) {
            finish();
        } else if (i == R.id.tvAuto) {
            isAuto = true;
            mDataBinding.tvAuto.setBackgroundResource(R.drawable.shape_button_select);
            mDataBinding.tvAuto.setTextColor(Color.parseColor("#FFFFFF"));

            mDataBinding.tvManual.setBackground(null);
            mDataBinding.tvManual.setTextColor(Color.parseColor("#AF947B"));

            mDataBinding.llAuto.setVisibility(View.VISIBLE);
        } else if (i == R.id.tvManual) {
            isAuto = false;
            // Manual mode also returns the selection to the normal mode.
            isKind = 0;
            ClearView(mDataBinding.tvNormal);

            mDataBinding.tvManual.setBackgroundResource(R.drawable.shape_button_select);
            mDataBinding.tvManual.setTextColor(Color.parseColor("#FFFFFF"));

            mDataBinding.tvAuto.setBackground(null);
            mDataBinding.tvAuto.setTextColor(Color.parseColor("#AF947B"));

            mDataBinding.llAuto.setVisibility(View.GONE);
        } else if (i == R.id.tvEuro) {
            // Only the views change here; nothing is stored until tvOk.
            isKind = 1;
            ClearView(mDataBinding.tvEuro);
            mDataBinding.llTime.setVisibility(View.VISIBLE);
            mDataBinding.etEuroTime.setVisibility(View.VISIBLE);
        } else if (i == R.id.tvOther) {
            isKind = 2;
            ClearView(mDataBinding.tvOther);
            mDataBinding.llTime.setVisibility(View.VISIBLE);
            mDataBinding.etOtherTime.setVisibility(View.VISIBLE);
        } else if (i == R.id.tvNormal) {
            isKind = 0;
            ClearView(mDataBinding.tvNormal);
        } else if (i == R.id.tvOk) {
            // Mode 2 needs a non-empty time that passes isValidFormat; otherwise a toast appears
            // and nothing at all is saved.
            if (isKind == 2) {
                String timeStr = mDataBinding.etOtherTime.getText().toString().trim();

                if (timeStr.isEmpty()) {
                    ToastUtils.showShort(R.string.time_hint2);
                    return;
                } else {
                    if (!isValidFormat(timeStr)) {
                        ToastUtils.showShort(R.string.time_format_hint);
                        return;
                    }
                }

                // Written only after validation passes, ahead of the other keys.
                SPUtil.putString(mContext, "MuYu_Beta_Time", timeStr);
            }

            SPUtil.putBoolean(mContext, "MuYu_Auto", isAuto);


            // Stores the selected path, which is the same value InitData matches against to
            // restore posTimbre.
            SPUtil.putString(mContext, "MuYu_Timbre", timbreAdapter.getItem(posTimbre).getTimbrePath());

            String textStr = mDataBinding.etContent.getText().toString().trim();
            // Blank text falls back to the mu_yu string.
            if (textStr.isEmpty()) {
                textStr = getString(R.string.mu_yu);
            }
            SPUtil.putString(mContext, "MuYu_Text", textStr);

            SPUtil.putInt(mContext, "MuYu_Mode", isKind);
            // Stored as text, so 1.5f becomes "1.5", which InitData reads back with
            // Float.parseFloat.
            SPUtil.putString(mContext, "MuYu_Gap", num + "");

            // Mode 1's time is stored without validation, even when it is empty.
            if (isKind == 1) {
                String timeStr = mDataBinding.etEuroTime.getText().toString().trim();
                SPUtil.putString(mContext, "MuYu_Beta_Time", timeStr);
            }

            finish();
        }
    }

    /**
     * Gives all three mode buttons the plain look, hides the time row and both time fields, then
     * highlights textView; callers have to show any field they need after calling this.
     */
    private void ClearView(TextView textView) {
        mDataBinding.tvNormal.setBackground(null);
        mDataBinding.tvNormal.setTextColor(Color.parseColor("#AF947B"));

        mDataBinding.tvEuro.setBackground(null);
        mDataBinding.tvEuro.setTextColor(Color.parseColor("#AF947B"));

        mDataBinding.tvOther.setBackground(null);
        mDataBinding.tvOther.setTextColor(Color.parseColor("#AF947B"));

        textView.setBackgroundResource(R.drawable.shape_button_select);
        textView.setTextColor(Color.parseColor("#FFFFFF"));

        mDataBinding.llTime.setVisibility(View.GONE);
        mDataBinding.etEuroTime.setVisibility(View.GONE);
        mDataBinding.etOtherTime.setVisibility(View.GONE);
    }

    /**
     * Static, so code holding only an activity reference can change num; the new value is stored
     * when tvOk is pressed.
     */
    public static void setNum(SetMuYuActivity activity, float num) {
        activity.num = num;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears and refreshes the old row before moving the index, then marks and refreshes the
        // new row; tapping the row already selected leaves it selected.
        timbreAdapter.getItem(posTimbre).selected = false;
        timbreAdapter.notifyItemChanged(posTimbre);
        posTimbre = position;
        timbreAdapter.getItem(posTimbre).selected = true;
        timbreAdapter.notifyItemChanged(posTimbre);
        // Plays the chosen timbre as a preview of the sound.
        NativeAdCallback.getInstance().play(mContext, timbreAdapter.getItem(posTimbre).getTimbrePath());
    }

    /**
     * Returns false for null or for text that is not wholly a time in time_format_check. Non-lenient
     * parsing rejects out-of-range fields instead of rolling them over.
     */
    public boolean isValidFormat(String dateToValidate) {
        if (dateToValidate == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.time_format_check)); // 日期时间格式
        sdf.setLenient(false); // 禁止自动调整日期

        ParsePosition position = new ParsePosition(0);
        // parse alone would accept a valid time followed by extra characters, so the ParsePosition
        // index must also reach the full length for the check to pass.
        return sdf.parse(dateToValidate, position) != null && position.getIndex() == dateToValidate.length();
    }
}
