/*
 * Shows an almanac page for one selected day. The fields selYear, selMoon (1 to 12) and selDay
 * hold that day. InitData turns them into the page texts, scrolls the main calendar to the day and
 * requests that day's health, work, love and number values. Both listener classes in this package
 * write those fields and then call InitData again. A popup with its own calendar and month and
 * year arrows is built once in initView and lets the user pick a date through DateSelectListener
 * mode 2. The requested values arrive in CalendarListener, which fills the bars and calls SunNUM.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import flc.ast.R;
import flc.ast.activity.DateConvActivity;
import flc.ast.activity.HaulActivity;
import flc.ast.activity.MuYuActivity;
import flc.ast.activity.OneWordActivity;
import flc.ast.databinding.FragmentCalendarBinding;

import java.util.Calendar;

import stark.common.apis.ApiManager;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 老黄历
 */
public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    /**
     * Calendar inside the popup, not the one in the page layout. It is set in SelDateDialog, so it
     * stays null until initView has run.
     */
    private CalendarView calendarView;
    /**
     * Package-visible so that CalendarListener and DateSelectListener can write it before they
     * call InitData.
     */
    int selYear;
    /**
     * The popup's date label, written by onClickCallback and by DateSelectListener mode 2.
     */
    TextView tvSelDate;
    /**
     * Month from 1 to 12; the popup arrow handlers wrap it across year boundaries.
     */
    int selMoon;
    /**
     * Day of month; the month and year arrows keep it as it is when they move.
     */
    int selDay;
    /**
     * Built once in SelDateDialog and reused for every show; DateSelectListener mode 2 dismisses
     * it.
     */
    Dialog selDateDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    /**
     * Builds the date popup once. It is centred and takes 80 percent of the screen width, so a
     * 1080 px wide screen gives 864 px. Its four arrow buttons go to onClickCallback, and
     * selections in its calendar go to DateSelectListener mode 2.
     */
    private void SelDateDialog() {
        selDateDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_year, null, false);
        selDateDialog.setContentView(view);
        selDateDialog.setCancelable(true);
        Window window = selDateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8f);
        window.setAttributes(lp);

        calendarView = view.findViewById(R.id.calendarView);
        tvSelDate = view.findViewById(R.id.tv_selected_date);

        ImageView ivSubMoon = view.findViewById(R.id.iv_sub_moon);
        ImageView ivAddMoon = view.findViewById(R.id.iv_add_moon);
        ImageView ivSubYear = view.findViewById(R.id.iv_sub_year);
        ImageView ivAddYear = view.findViewById(R.id.iv_add_year);

        ivSubMoon.setOnClickListener(this);
        ivAddMoon.setOnClickListener(this);
        ivSubYear.setOnClickListener(this);
        ivAddYear.setOnClickListener(this);

        // 弹窗内切换月份时不做额外处理
        calendarView.setOnMonthChangeListener((year, month) -> {
        });
        calendarView.setOnCalendarSelectListener(new DateSelectListener(this, 2));
    }

    /**
     * Lights icons by falling through the cases on NUM / 2. All five are first reset to sun2, then
     * the matching case and every case below it switch one icon to sun1. For NUM 7, s is 3, so
     * ivSun4 down to ivSun1 are lit. An s of 4 or 5 lights all five, and an s below 0 or above 5
     * leaves all five reset.
     */
    void SunNUM(int NUM) {
        int s = NUM / 2;
        mDataBinding.ivSun1.setImageResource(R.drawable.sun2);
        mDataBinding.ivSun2.setImageResource(R.drawable.sun2);
        mDataBinding.ivSun3.setImageResource(R.drawable.sun2);
        mDataBinding.ivSun4.setImageResource(R.drawable.sun2);
        mDataBinding.ivSun5.setImageResource(R.drawable.sun2);
        // 依次贯穿，点亮对应数量的图标
        switch (s) {
            case 5:
            case 4:
                mDataBinding.ivSun5.setImageResource(R.drawable.sun1);
            case 3:
                mDataBinding.ivSun4.setImageResource(R.drawable.sun1);
            case 2:
                mDataBinding.ivSun3.setImageResource(R.drawable.sun1);
            case 1:
                mDataBinding.ivSun2.setImageResource(R.drawable.sun1);
            case 0:
                mDataBinding.ivSun1.setImageResource(R.drawable.sun1);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.btnHj.setOnClickListener(this);
        mDataBinding.btnMk.setOnClickListener(this);
        mDataBinding.btnDrink.setOnClickListener(this);
        mDataBinding.btnRiqi.setOnClickListener(this);

        mDataBinding.tvSelectDate.setOnClickListener(this);
        // The popup is built here so that its calendar and label exist before a click on the date
        // text reaches onClickCallback.
        SelDateDialog();
    }

    /**
     * Attaches the mode 1 select listener; InitData schedules this 100 ms after it scrolls the
     * main calendar.
     */
    private void setupSelectListener() {
        mDataBinding.calendarView.setOnCalendarSelectListener(new DateSelectListener(this, 1));
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        selYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to keep selMoon 1-based, as it is everywhere
        // else in this class.
        selMoon = calendar.get(Calendar.MONTH) + 1;
        selDay = calendar.get(Calendar.DATE);

        // Mode 0 handles taps until InitData swaps in mode 1 after its first scroll; the two modes
        // act the same.
        mDataBinding.calendarView.setOnCalendarSelectListener(new DateSelectListener(this, 0));
        mDataBinding.calendarView.setOnMonthChangeListener(new CalendarListener(this));

        InitData();
    }

    /**
     * Requests the day's values for the text passed in; InitData passes the lunar month text plus
     * the t1_moon string. The result comes back to the onResult method of a new CalendarListener.
     */
    void GetData2(String data) {
        ApiManager.constApi().getConstToday(this, data, new CalendarListener(this));
    }

    /**
     * Rebuilds every text on the page from selYear, selMoon and selDay, then moves the main
     * calendar and starts the value request. Each listener in this package ends here after it
     * writes the date.
     */
    void InitData() {
        // 0. 公历
        u1.a_2 lunarDate = u1.a_2.b(selYear, selMoon, selDay);
        s1.a_2 ganZhiDate = lunarDate.e();
        N0.a_2 almanacInfo = new N0.a_2(ganZhiDate.a.a.a,
                ganZhiDate.a.c ? -ganZhiDate.a.b_3 : ganZhiDate.a.b_3,
                ganZhiDate.b_3);

        // 1. 标记数字日期
        mDataBinding.tvSelectDate.setText(String.format(getString(R.string.t1_date), selYear, selMoon, selDay));
        // 2. 标记日期，去除指定文字
        mDataBinding.tvDayText.setText(ganZhiDate.toString().replace(getString(R.string.t1_year), ""));
        // 3. 组合显示日期信息
        t1.c pillar = ganZhiDate.d();
        mDataBinding.tvDetail.setText(String.format(getString(R.string.t1_lunar), lunarDate.c().a() + getString(R.string.t1_moon),
                String.format(getString(R.string.t1_shei), pillar.b(), ((t1.c) pillar.c).b, pillar.b),
                O0.b.b[almanacInfo.e + 1] + O0.b.c[almanacInfo.f + 1],
                O0.b.f[almanacInfo.i + 1]));

        final t1.c gzpMapping = ganZhiDate.d();
        // 4. 左侧列表（索引 0）
        mDataBinding.tvLeftList.setText(
                o1.a_2.b(o1.a_2.f, t1.a_2.b(((t1.c) gzpMapping.c).b.b % 12).b, gzpMapping.b.b, 0)
                        .toString().replaceAll(getString(R.string.t1_bll), " "));

        // 5. 右侧列表（索引 1）
        t1.c gzpMapping1 = ganZhiDate.d();
        mDataBinding.tvRightList.setText(
                o1.a_2.b(o1.a_2.f, t1.a_2.b(((t1.c) gzpMapping1.c).b.b % 12).b, gzpMapping1.b.b, 1)
                        .toString().replaceAll(getString(R.string.t1_bll), " "));

        // 6. 日期文字分割后的第二段
        mDataBinding.tvDayPart.setText(ganZhiDate.toString().split(getString(R.string.t1_daya))[1]);

        if (mDataBinding.calendarView != null) {
            // The select listener is removed first so that a selection event raised by the scroll
            // cannot call InitData again; setupSelectListener puts a mode 1 listener back 100 ms
            // later.
            mDataBinding.calendarView.setOnCalendarSelectListener(null);
            mDataBinding.calendarView.scrollToCalendar(selYear, selMoon, selDay);
            mDataBinding.calendarView.postDelayed(() -> setupSelectListener(), 100);
        }
        GetData2(lunarDate.c().a() + getString(R.string.t1_moon));
    }

    /**
     * Routes clicks from the page buttons, the date text and the popup arrows. The arrows change
     * selYear, selMoon and selDay at once and move the popup calendar, but they do not call
     * InitData themselves.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btn_hj) {
            startActivity(HaulActivity.class);
        } else if (id == R.id.ivPlay) {
            startActivity(MuYuActivity.class);
        } else if (id == R.id.btn_drink) {
            startActivity(OneWordActivity.class);
        } else if (id == R.id.btn_riqi) {
            startActivity(DateConvActivity.class);
        } else if (id == R.id.tv_select_date) {
            // The popup's label and calendar are set to the current selection before it shows, so
            // it opens on the page's date.
            tvSelDate.setText(String.format(getString(R.string.s_sel_date), selYear, selMoon, selDay));
            calendarView.scrollToCalendar(selYear, selMoon, selDay);
            selDateDialog.show();
        } else if (id == R.id.iv_sub_moon) {
            // Stepping back from month 1 of year Y gives month 12 of Y - 1.
            if (selMoon == 1) {
                selMoon = 12;
                selYear--;
            } else {
                selMoon--;
            }
            calendarView.scrollToCalendar(selYear, selMoon, selDay);

        } else if (id == R.id.iv_add_moon) {
            // Stepping forward from month 12 of year Y gives month 1 of Y + 1.
            if (selMoon == 12) {
                selMoon = 1;
                selYear++;
            } else {
                selMoon++;
            }
            calendarView.scrollToCalendar(selYear, selMoon, selDay);
        } else if (id == R.id.iv_sub_year) {
            // Years stay between 1901 and 2099. The step back runs only while the result stays
            // above 1900, and the step forward only while it stays below 2100; otherwise the click
            // does nothing.
            if (selYear - 1 > 1900) {
                --selYear;
                calendarView.scrollToCalendar(selYear, selMoon, selDay);
            }
        } else if (id == R.id.iv_add_year) {
            if (selYear + 1 < 2100) {
                ++selYear;
                calendarView.scrollToCalendar(selYear, selMoon, selDay);
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }


}
