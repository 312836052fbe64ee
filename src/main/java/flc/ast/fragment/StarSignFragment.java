/*
 * Shows horoscope content for one sign, whose name sits in tvStar. initData fills the sign picker
 * with twelve names, sets tvStar to the sign for today's date using ZODIAC_FLAGS and ZODIAC, and
 * calls SetData. SetData reads tvStar and starts three requests, whose results go to
 * ConstInfoCallback, ConstTodayCallback and StarSignCallback. A see-through popup placed at the
 * picker button lets the user pick another sign; a pick rewrites tvStar and calls SetData again.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ConstInfoCallback;
import flc.ast.adapter.MyStarAdapter;
import flc.ast.adapter.TemperAdapter;
import flc.ast.bean.MyStarBean;
import flc.ast.databinding.FragmentStarSignBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import listener.ConstTodayCallback;
import stark.common.apis.ApiManager;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkRecycleView;

/**
 * 星座播报
 */
public class StarSignFragment extends BaseNoModelFragment<FragmentStarSignBinding> {

    /** ZODIAC_FLAGS[m]: first day (1-based) of month m (0 = January) that belongs to the sign ZODIAC[m]. */
    private static final int[] ZODIAC_FLAGS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** ZODIAC[m]: the sign starting in month m; days before ZODIAC_FLAGS[m] belong to ZODIAC[(m + 11) % 12]. */
    private static final String[] ZODIAC = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Holds the twelve picker entries. It is created in SelDialog, so initData relies on initView
     * having run first.
     */
    private MyStarAdapter starAdapter;
    /**
     * Created in initView for the rvTemper list; it is package-visible and is also returned by
     * getTemperAdapter.
     */
    TemperAdapter temperAdapter;
    /**
     * Built once in SelDialog, shown by the picker button click and dismissed after a pick.
     */
    private Dialog mySelDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_star_sign;
    }

    /**
     * Moves the showing popup to the picker button. Its left edge sits 180 px left of the button's
     * left edge on screen, and its top is at the button's top. Its size is 30 percent of screen
     * width and 50 percent of height, so a 1080 by 2340 px screen gives 324 by 1170 px. It does
     * nothing if the popup is not showing or has no window.
     */
    private void DialogPosition() {
        if (mySelDialog != null && mySelDialog.isShowing()) {
            Window window = mySelDialog.getWindow();
            if (window != null) {
                int posn[] = new int[2];
                mDataBinding.btnStarSel.getLocationOnScreen(posn);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = posn[0] - 180;
                lp.y = posn[1];
                // START and TOP gravity make x and y count from the top-left corner of the screen
                // rather than from the centre.
                lp.gravity = Gravity.START | Gravity.TOP;
                DisplayMetrics dm = getResources().getDisplayMetrics();
                lp.width = (int) (dm.widthPixels * 0.3);
                lp.height = (int) (dm.heightPixels * 0.5);
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Builds the sign popup once, with no dim and a transparent background. Item taps reach
     * onItemClickCallback. The show listener calls DialogPosition, whose isShowing check passes
     * only once show() is under way.
     */
    private void SelDialog() {
        mySelDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_star, null, false);
        mySelDialog.setContentView(view);
        mySelDialog.setCancelable(true);
        Window window = mySelDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        StkRecycleView rvSelStar = view.findViewById(R.id.rv_sel_star);
        rvSelStar.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        starAdapter = new MyStarAdapter();
        rvSelStar.setAdapter(starAdapter);
        starAdapter.setOnItemClickListener(this);
        mySelDialog.setOnShowListener(dialog -> DialogPosition());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvTemper.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        temperAdapter = new TemperAdapter();
        mDataBinding.rvTemper.setAdapter(temperAdapter);
        mDataBinding.btnStarSel.setOnClickListener(this);

        SelDialog();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_star_sel) {
            mySelDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // tvStar is written before SetData because SetData reads the sign from it.
        mDataBinding.tvStar.setText(starAdapter.getItem(position).getStarText());
        SetData();
        mySelDialog.dismiss();
    }


    /**
     * Each GetData method starts one request with the given sign text. Results go to the callback
     * object passed in, not back to this class.
     */
    void GetData1(String data) {
        ApiManager.constApi().getConstInfo(this, data, new ConstInfoCallback(this, 3));
    }

    void GetData2(String data) {
        ApiManager.constApi().getConstToday(this, data, new ConstTodayCallback(this, 26));
    }


    void GetData3(String data) {
        ApiManager.constApi().getConstYear(this, data, new StarSignCallback(this));
    }

    /**
     * Starts all three requests for the sign now in tvStar. The info request gets the text with
     * every t1_space2 occurrence removed; the other two get it as shown.
     */
    private void SetData() {

        String s1 = mDataBinding.tvStar.getText().toString();

        GetData1(s1.replace(getString(R.string.t1_space2), ""));
        GetData2(s1);
        GetData3(s1);
    }

    @Override
    public void initData() {
        // 1. 设置星座选项
        List<MyStarBean> strsScare = new ArrayList<>();
        // The order of this array is the order of the picker list.
        String[] starNames = new String[]{getString(R.string.t1_shuiping), getString(R.string.t1_yuyi), getString(R.string.t1_baiyang),
                getString(R.string.t1_jinniu), getString(R.string.t1_shuangzi), getString(R.string.t1_juxie),
                getString(R.string.t1_shizi), getString(R.string.t1_chunnv), getString(R.string.t1_tianping),
                getString(R.string.t1_tianxie), getString(R.string.t1_sheshou), getString(R.string.t1_mojie)};

        for (int i = 0; i < 12; i++) {
            strsScare.add(new MyStarBean(starNames[i]));
        }
        starAdapter.setList(strsScare);

        // 2. 设置星座索引
        TextView starView = mDataBinding.tvStar;
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is formatted with hours, then parsed with a date-only pattern that
        // reads just the leading date part, so date is midnight of today.
        String now = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis));
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = format.parse(now);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // month is zero-based here, from 0 to 11, and indexes the zodiac arrays directly.
        int month = calendar.get(Calendar.MONTH);
        // 未到本月分界日时取上一个月对应的星座
        if (calendar.get(Calendar.DATE) < ZODIAC_FLAGS[month]) {
            // Adding 11 and taking the rest mod 12 steps back one month and wraps January to
            // December. For day 15 with month index 2, 15 is below ZODIAC_FLAGS[2] = 21, so month
            // becomes (2 + 11) % 12 = 1, 双鱼座. For day 10 of month index 0 it becomes 11, 摩羯座.
            month += 11;
            month %= 12;
        }
        // On or after the flag day the sign is ZODIAC[month] itself; for example, day 21 of month
        // index 2 gives 白羊座.
        starView.setText(ZODIAC[month]);

        // 3. 设置服务器星座数据
        SetData();

    }

    /**
     * Static bridge for the sign info callback (ConstInfoCallback kind 3) in another package.
     */
    public static TemperAdapter getTemperAdapter(StarSignFragment ctx) {
        return ctx.temperAdapter;
    }
}
