/*
 * Runs a three-tab screen. The tabs are a single-person eight-character chart, a two-person match
 * and a four-pillar chart that is computed in this class. Every date field is filled through one
 * shared bottom wheel dialog, and the kind field picks which field receives the confirmed value.
 * The place field is filled through a city wheel dialog built from the city database. Action
 * buttons check the form and then go through a pay event. The static bridges at the end give other
 * classes access to private members, including handlers that run a computation only when passed
 * true. The four-pillar result is appended to a JSON list in shared preferences.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.stark.weather.lib.WeatherManager;
import com.stark.weather.lib.model.bean.DbWeatherCity;
import com.stark.weather.lib.model.db.CityDbHelper;

import ad.callback.NativeAdCallback;
import app.crash.CrashReporter;
import flc.ast.R;
import flc.ast.activity.AnalysisActivity;
import flc.ast.activity.ConstInfoCallback;
import flc.ast.activity.DictActivity;
import flc.ast.activity.HomeRecordActivity;
import flc.ast.activity.NamingActivity;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentFirstBinding;
import app.callback2.CallbackRouter;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkInfoOf8C;
import stark.common.bean.StkMarryInfoOf8C;
import stark.common.bean.StkMarryOf8cParam;
import stark.common.bean.StkTypeValue;

public class FirstFragment extends BaseNoModelFragment<FragmentFirstBinding> {
    /**
     * Holds only 1 or 2. The gender buttons set it, ClearView resets it to 1, and it is passed
     * as-is to the eight-character request.
     */
    private int sex = 1;    //1:男性  2：女性
    /**
     * Every date text field holds text in this pattern, so the parsers can split on dash, space
     * and colon. For example, "1990-3-7 08:05" splits into year, month, day, hour and minute.
     */
    private  SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-M-d HH:mm");
    private Dialog myTimeDialog;
    private WheelView wheelView1, wheelView2, wheelView3, wheelHour, wheelMinute;
    /**
     * Records which date field the open time dialog will write to: 1 own chart, 2 and 3 the match
     * fields, 4 four-pillar, -1 none. It is reset to -1 after confirm or cancel.
     */
    private int kind = -1;
    private Dialog myAddressDialog;
    private WheelView wheelAdd;
    private Dialog myResultDialog;
    private TextView dialogText;
    private TextView tvReText;

    @Override
    public int onCreate() {
        return R.layout.fragment_first;
    }

    /**
     * Builds the city picker once. The field wheelAdd is read later when the pick is confirmed.
     */
    private void AddressDialog() {
        myAddressDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_address, null);
        myAddressDialog.setContentView(inflate);
        Window dialogWindow = myAddressDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A factor of 1.0 stretches the bottom sheet to the full screen width.
        lp.width = (int) (metrics.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);

        wheelAdd = inflate.findViewById(R.id.wheelAdd);

        TextView dialogCancel = inflate.findViewById(R.id.tvCancelAdd);
        TextView dialogSure = inflate.findViewById(R.id.tvSureAdd);
        dialogCancel.setOnClickListener(this);
        dialogSure.setOnClickListener(this);

        setupWheelView(wheelAdd);
        // This must come after setupWheelView, which turns cyclic scrolling on for every wheel.
        wheelAdd.setCyclic(false);

        InitAddress();
    }

    private void InitAddress() {
        // The loading dialog is shown before the city data request. The callback object receives
        // this fragment and the index 2.
        showDialog(getString(R.string.loading));
        WeatherManager.initCityData(new ConstInfoCallback(this, 2));
    }
    /**
     * Resets every tab to unselected styling, then marks the given tab as selected (white, 20sp,
     * no background). It also clears all inputs and restores the same default times that initData
     * sets.
     */
    private void ClearView(TextView textViews) {
        mDataBinding.llTab1.setVisibility(View.GONE);
        mDataBinding.llTab2.setVisibility(View.GONE);
        mDataBinding.llTab3.setVisibility(View.GONE);
        mDataBinding.tvMarray.setBackgroundResource(R.drawable.button_3);
        mDataBinding.tvBtnChild.setBackgroundResource(R.drawable.button_3);
        mDataBinding.tvPillarTab.setBackgroundResource(R.drawable.button_3);
        mDataBinding.tvMarray.setTextColor(Color.parseColor("#A88D74"));
        mDataBinding.tvBtnChild.setTextColor(Color.parseColor("#A88D74"));
        mDataBinding.tvPillarTab.setTextColor(Color.parseColor("#A88D74"));

        mDataBinding.tvMarray.setTextSize(16);
        mDataBinding.tvBtnChild.setTextSize(16);
        mDataBinding.tvPillarTab.setTextSize(16);

        textViews.setBackground(null);
        textViews.setTextColor(Color.WHITE);
        textViews.setTextSize(20);

        mDataBinding.etName.setText("");

        mDataBinding.etManName.setText("");
        mDataBinding.etWomanName.setText("");
        // Both gender backgrounds are redrawn so the visible selection matches sex reset to 1.
        sex = 1;
        mDataBinding.ivBoyBg.setBackgroundResource(R.drawable.china_);
        mDataBinding.ivGirlBg.setBackgroundResource(R.drawable.chick_);

        mDataBinding.constAddress.setText("");

        mDataBinding.tvPillar1.setText("");
        mDataBinding.tvPillar2.setText("");
        mDataBinding.tvPillar3.setText("");
        mDataBinding.tvPillar4.setText("");

        // The current time goes to the own-chart and four-pillar fields. The two match fields get
        // a time 22 years earlier.
        String s = TimeUtils.getNowString(sFormat);
        mDataBinding.tvTime.setText(s);
        mDataBinding.tvFourTime.setText(s);
        Calendar calendar = Calendar.getInstance();	//日历
        calendar.add(Calendar.YEAR, -22);
        mDataBinding.tvstartime.setText(sFormat.format(calendar.getTime()));
        mDataBinding.tvWomenStart.setText(sFormat.format(calendar.getTime()));
    }

    private void GetEightPlate() {
        // bornAddress is read from etName, while the variable gender takes the constAddress text.
        // Both are handed, with the raw birth text, to the object that receives the reply.
        String bornAddress = com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.m(mDataBinding.etName);
        String gender = mDataBinding.constAddress.getText().toString();
        String birth_date = mDataBinding.tvTime.getText().toString();
        // With sFormat text this yields five parts. Only the first four are used, so minutes play
        // no part in this request.
        String[] mBirthDate = birth_date.split("[- :]");
        int yearPut = Integer.parseInt(mBirthDate[0]);
        int monthPut = Integer.parseInt(mBirthDate[1]);
        int dayPut = Integer.parseInt(mBirthDate[2]);
        int hourPut = Integer.parseInt(mBirthDate[3]);

        StkResApi.getFortuneOfEightCharacters(this, yearPut, monthPut,dayPut, hourPut, sex, new CrashReporter(this, bornAddress, birth_date,gender));
    }

    private void GetEightJoin() {
        String bornAddress = com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.m(mDataBinding.etManName);
        String marryAddress = com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.m(mDataBinding.etWomanName);
        //本人
        String strBirth = mDataBinding.tvstartime.getText().toString();
        // Both match texts go through the same split. Indices 0 to 3 give year, month, day and
        // hour, and minutes are dropped.
        String[] borth = strBirth.split("[- :]");
        StkMarryOf8cParam birthData = new StkMarryOf8cParam(bornAddress, Integer.parseInt(borth[0]),
                    Integer.parseInt(borth[1]),
                    Integer.parseInt(borth[2]),
                    Integer.parseInt(borth[3]));

        String strmarry = mDataBinding.tvWomenStart.getText().toString();
        String[] marry = strmarry.split("[- :]");
        StkMarryOf8cParam marryData = new StkMarryOf8cParam(marryAddress, Integer.parseInt(marry[0]),
                Integer.parseInt(marry[1]),
                Integer.parseInt(marry[2]),
                Integer.parseInt(marry[3]));
        try {
            // marryData is passed before birthData. Any exception thrown by this call is shown as
            // a short toast instead of propagating.
            StkResApi.getMarriageOfEightCharacters(this, marryData, birthData, new OpenIdTask(this, bornAddress,strBirth,marryAddress, strmarry));
        } catch (Exception e) {
            ToastUtils.showShort(R.string.chat_server_fix);
        }
    }

    private void resultDialog() {
        myResultDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_result, null);
        myResultDialog.setContentView(inflate);
        Window dialogWindow = myResultDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The result dialog is centred at 90 percent of the screen width. Its two text views are
        // kept in fields so the static getters can hand them out.
        lp.width = (int) (metrics.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

        dialogText = inflate.findViewById(R.id.tvText);
        tvReText = inflate.findViewById(R.id.tvReText);
    }

    private void GetFourPillar() {
        String strBirth = mDataBinding.tvFourTime.getText().toString();
        // An empty field would make the split below produce too few parts for the parseInt calls.
        if (strBirth.isEmpty()) {
            ToastUtils.showShort(R.string.please_choice_time);
            return;
        }

        String[] birth = strBirth.split("[- :]");
        int yearPut = Integer.parseInt(birth[0]);
        int monthPut = Integer.parseInt(birth[1]);
        int dayPut = Integer.parseInt(birth[2]);
        int hourPut = Integer.parseInt(birth[3]);
        // Index 4 is the minute. The pattern "yyyy-M-d HH:mm" produces no seconds.
        int minutePut = Integer.parseInt(birth[4]);
        int secondPut = 0;

        // Seconds are always 0, because the picker and sFormat carry only minutes. The picker's
        // date is Gregorian, so it is turned into its lunar date first (a leap month is negative).
        s1.a_2 birthDay = u1.a_2.b(yearPut, monthPut, dayPut).e();
        // The year, signed month and day come from birthDay, and the clock time comes from the
        // picked text.
        s1.b lunar = s1.b.b(birthDay.a.a.a, birthDay.a.c ? -birthDay.a.b_3 : birthDay.a.b_3, birthDay.b_3,
                hourPut, minutePut, secondPut);

        // the pillar data is computed once and cached on the lunar object
        if (lunar.f == null) {
            // lunar.e is filled only when it is null. Below, lunarDay.c_3 is filled the same way,
            // from monthStart.a plus the day number minus one. Day 5, for example, adds 4.
            if (lunar.e == null) {
                s1.a_2 lunarDay = lunar.a;
                if (lunarDay.c_3 == null) {
                    r1.a_2 monthStart = lunarDay.a.f;
                    int dayOffset = lunarDay.b_3 - 1;
                    double julianDay = monthStart.a + dayOffset;
                    r1.a_2 julian = new r1.a_2();
                    julian.a = julianDay;
                    lunarDay.c_3 = julian.b().a;
                }
                u1.a_2 solarDay = lunarDay.c_3;
                int solarYear = solarDay.f();
                int solarMonth = solarDay.c_3.b;
                // solarDay's year, month and day are combined with the hour, minute and second
                // that lunar already holds.
                lunar.e = u1.c.b(solarYear, solarMonth, solarDay.b, lunar.b_3, lunar.c, lunar.d);
            }
            u1.c dateTime = lunar.e;
            t1.c eightChar = new t1.c(1);
            u1.a_2 date = dateTime.a;
            int year = date.f();
            // yearStart is rebuilt from the current year and index 3, and it decides below whether
            // the year value shifts by one.
            u1.c yearStart = u1.b.b(year, 3).c().b();
            s1.a_2 dateDay = date.e();
            s1.c dateMonth = dateDay.a;
            int monthYear = dateMonth.a.a;
            boolean leapMonth = dateMonth.c;
            int monthNumber = dateMonth.b_3;
            s1.b timeLunar = s1.b.b(monthYear, leapMonth ? -monthNumber : monthNumber, dateDay.b_3, dateTime.b, dateTime.c, dateTime.d);
            s1.a_2 timeDay = timeLunar.a;
            s1.d_2 yearInfo = timeDay.a.a;
            int yearValue = yearInfo.a;
            // If the year values match and dateTime.c(yearStart) holds, the year steps back by
            // one. If the value is lower and the check fails, it steps forward by one.
            if (yearValue == year) {
                if (dateTime.c(yearStart)) {
                    yearInfo = s1.d_2.b(yearInfo.a - 1);
                }
            } else if (yearValue < year && !dateTime.c(yearStart)) {
                yearInfo = s1.d_2.b(yearInfo.a + 1);
            }
            int termYear = date.f();
            // The search starts at twice the month number. Month 12 gives 24, which wraps to index
            // 0 of the following year.
            int termIndex = date.c_3.b * 2;
            if (termIndex == 24) {
                termYear++;
                termIndex = 0;
            }
            u1.b term;
            int nextYear;
            int nextIndex;
            // steps back one term at a time while the check on the time still holds
            for (term = u1.b.b(termYear, termIndex); dateTime.c(term.c().b()); term = u1.b.b(nextYear, nextIndex)) {
                String[] termNames = term.a;
                int count = termNames.length;
                int previous = term.b - 1;
                // Integer division carries the step across a year boundary. With n names, index 0
                // of year Y gives previous -1, so (Y*n - 1)/n truncates to Y-1. The modulo then
                // turns -1 into n-1.
                nextYear = (term.c * count + previous) / count;
                int count1 = termNames.length;
                nextIndex = previous % count1;
                if (nextIndex < 0) {
                    nextIndex += count1;
                }
            }
            int currentTerm = term.b;
            int monthOffset = currentTerm - 3;
            // Only a negative offset (term index 0 to 2) is compared against the start built from
            // index 3. If the term comes later, the offset becomes currentTerm + 21, which equals
            // the old offset plus 24.
            if (monthOffset < 0) {
                u1.c termTime = term.c().b();
                u1.c startTime = u1.b.b(year, 3).c().b();
                u1.a_2 termDate = termTime.a;
                u1.a_2 startDate = startTime.a;
                boolean later;
                // The comparison uses dates first, then hour, then minute, then the d field. Equal
                // values on every field count as not later.
                if (!termDate.equals(startDate)) {
                    later = termDate.g(startDate);
                } else {
                    int termHour = termTime.b;
                    int startHour = startTime.b;
                    if (termHour != startHour) {
                        if (termHour <= startHour) {
                            later = false;
                        } else {
                            later = true;
                        }
                    } else {
                        int termMinute = termTime.c;
                        int startMinute = startTime.c;
                        if (termMinute != startMinute ? termMinute <= startMinute : termTime.d <= startTime.d) {
                            later = false;
                        } else {
                            later = true;
                        }
                    }
                }
                if (later) {
                    monthOffset = currentTerm + 21;
                }
            }
            t1.a_2 dayStem = timeDay.c();
            t1.d_2 yearBranch = t1.d_2.b(yearInfo.a);
            n1.c yearStem = s1.c.b(year, 1).c();
            // Floor rounds toward negative infinity, so an offset of -3 gives floor(-1.5) = -2.
            // Plain integer division would give -1.
            int halfOffset = (int) Math.floor(monthOffset * 1.0 / 2.0);
            int stemIndex = yearStem.b + halfOffset;
            int stemCount = yearStem.a.length;
            int stemRest = stemIndex % stemCount;
            // A negative remainder is moved into range. For example, -2 with 10 names becomes 8.
            int monthStemIndex = stemRest < 0 ? stemRest + stemCount : stemRest;
            String[] stemNames = t1.a_2.d;
            t1.a_2 monthStem = new t1.a_2(stemNames, monthStemIndex);
            t1.c monthPillar = new t1.c(yearBranch, monthStem);
            // From 23:00 on, the day stem advances by one and wraps at the end of the stem list.
            if (dateTime.b >= 23) {
                int nextStem = dayStem.b + 1;
                int dayStemCount = dayStem.a.length;
                int dayStemRest = nextStem % dayStemCount;
                int dayStemIndex = dayStemRest < 0 ? dayStemRest + dayStemCount : dayStemRest;
                dayStem = new t1.a_2(stemNames, dayStemIndex);
            }
            t1.c dayPillar = new t1.c(0);
            dayPillar.c = monthPillar;
            dayPillar.b = dayStem;
            eightChar.c = dayPillar;
            eightChar.b = timeLunar.c();
            // The result is stored in lunar.f, so a second call on the same lunar object skips all
            // of the above.
            lunar.f = eightChar;
        }

        // args[0] is the picked time and args[1] to args[4] are the same four texts shown in
        // tvPillar1 to tvPillar4. They fill the placeholders of the result string in order.
        Object[] args = new Object[5];
        args[0] = strBirth;
        t1.c pillars = lunar.f;
        mDataBinding.tvPillar1.setText(((t1.c) pillars.c).b().a());
        mDataBinding.tvPillar2.setText(((t1.c) ((t1.c) pillars.c).c).b.a());
        t1.c inner = (t1.c) pillars.c;
        mDataBinding.tvPillar3.setText(inner.b.a());
        n1.c last = pillars.b;
        mDataBinding.tvPillar4.setText(last.a());
        String format = getString(R.string.My_EightPlateResult_);
        args[1] = inner.b().a();
        args[2] = ((t1.c) ((t1.c) pillars.c).c).b.a();
        args[3] = inner.b.a();
        args[4] = last.a();
        String result = String.format(format, args);
        // The record is saved with type 3. Only the birth text and the formatted result are filled
        // in, and the other text fields are empty.
        MyRecordBean myRecordBean = new MyRecordBean(System.currentTimeMillis(), 3, "", "", strBirth, "", "", "", result);
        saveData(myRecordBean);
    }

    private void getDayNow(int months) {
        // For example, months = 1 is February, and a year wheel at index 50 means 2000. That is a
        // leap year, so the day wheel gets 29 entries.
        int month = months + 1;
        // months is the zero-based wheel index, so 1 is added. February's length follows the leap
        // status of the year chosen on the year wheel.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10
                || month == 12) {
            setDayDate(31);
        } else if (month == 2) {
            // The year wheel index is an offset from 1950, matching the list built in
            // InitDataTime.
            boolean fours = TimeUtils.isLeapYear(wheelView1.getCurrentItem() + 1950);
            if (fours) {
                setDayDate(29);
            } else {
                setDayDate(28);
            }
        } else {
            setDayDate(30);
        }
    }

    /**
     * get province city info
     */
    private void getProvinceCity() {
        // The TreeSet removes city names that appear in more than one province.
        Set<String> citySet = new TreeSet<>();
        List<DbWeatherCity> provinceList = CityDbHelper.getProvinces();
        if (provinceList != null) {
            for (DbWeatherCity customer : provinceList) {
                List<DbWeatherCity> cityList = CityDbHelper.getCityInProvince(customer.province);
                if (cityList != null) {
                    for (DbWeatherCity city : cityList) {
                        citySet.add(city.city);
                    }
                }
            }

            ArrayList<String> cities = new ArrayList<>();
            for (String city : citySet) {
                cities.add(city);
            }
            if (cities.size() > 0) {
                // The names are re-sorted by Chinese collation, which replaces the TreeSet's
                // natural string order. With no cities the wheel keeps whatever adapter it had.
                Collections.sort(cities, Collator.getInstance(Locale.CHINA));
                CallbackRouter mCallbackRouters = new CallbackRouter(cities, 19);
                wheelAdd.setAdapter(mCallbackRouters);
                wheelAdd.setCurrentItem(0);
            }

        }
    }

    private String getResult1(StkInfoOf8C resultData) {
        String str = "";
        // The result collects the values of content entries 0 and 2, each preceded by a newline,
        // so the text begins with a newline.
        for (StkTypeValue stkTypeValue : resultData.content.get(0).value) {
            str = str + "\n" + stkTypeValue.value;
        }
        for (StkTypeValue stkTypeValue : resultData.content.get(2).value) {
            str = str + "\n" + stkTypeValue.value;
        }
        return str;
    }

    private String getResult2(StkMarryInfoOf8C resultData) {
        String marrayResult = "";
        List<StkTypeValue> list = resultData.content.get(3).value;
        // Every item except the last is added. Each odd index is expected to contain the
        // full-width colon; only the text after it is kept, with an extra newline. For example,
        // items 1 and 3 of a five-item list are trimmed.
        for (int i = 0; i < list.size() - 1; i++) {
            String resultItem = list.get(i).value.toString();
            if (i % 2 != 0) {
                resultItem = list.get(i).value.toString().split("：")[1] + "\n";
            }
            marrayResult = marrayResult + "\n" + resultItem;
        }
        // The last item is added after a blank line, which requires the list to be non-empty.
        return marrayResult + "\n\n" + list.get(list.size() - 1).value;
    }


    /**
     * The three handlers differ only in which computation they start. A false flag does nothing.
     */
    private void handleEightPlateResult(boolean purchased) {
        if (purchased) {
            GetEightPlate();
        }
    }

    private void handleEightJoinResult(boolean purchased) {
        if (purchased) {
            GetEightJoin();
        }
    }

    private void handleFourPillarResult(boolean purchased) {
        if (purchased) {
            GetFourPillar();
        }
    }

    private void saveData(MyRecordBean myRecordBean) {
        List<MyRecordBean> RecordBean_s = new ArrayList<>();
        RecordBean_s.add(myRecordBean);
        //取值
        String RecordBean_key = "MyRecord";
        String RecordBean_value = "";

        // Reads the stored JSON list under "MyRecord", with an empty default when nothing has been
        // stored.
        String myRecord_s = SPUtil.getString(mContext, RecordBean_key, RecordBean_value);
        if (!TextUtils.isEmpty(myRecord_s)) {   //表示之前SharePreference有存储，那么就把当前的与原先的相拼接
            List<MyRecordBean> record_list = GsonUtils.fromJson(myRecord_s, new TypeToken<List<MyRecordBean>>() {
            }.getType());

            // The new record goes at the end of the existing list. If the stored text is empty or
            // parses to null or an empty list, a one-item list is written instead.
            if (record_list != null && record_list.size() > 0) {
                record_list.addAll(RecordBean_s);

                String str_DrinkData_list = GsonUtils.toJson(record_list);    //将record_list解析成json数据
                SPUtil.putString(mContext, RecordBean_key, str_DrinkData_list);   //将得到的json数据存入sp中
            } else {
                String str_DrinkData_list = GsonUtils.toJson(RecordBean_s);
                SPUtil.putString(mContext, RecordBean_key, str_DrinkData_list);   //将得到的json数据存入sp中
            }
        } else {
            String str_DrinkData_list = GsonUtils.toJson(RecordBean_s);
            SPUtil.putString(mContext, RecordBean_key, str_DrinkData_list);   //将得到的json数据存入sp中
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.tvMarray.setOnClickListener(this);
        mDataBinding.tvBtnChild.setOnClickListener(this);
        mDataBinding.tvPillarTab.setOnClickListener(this);

        mDataBinding.tvAnalysis.setOnClickListener(this);
        mDataBinding.tvEntry.setOnClickListener(this);
        mDataBinding.tv4.setOnClickListener(this);

        mDataBinding.ivNaming.setOnClickListener(this);
        mDataBinding.ivDicrt.setOnClickListener(this);
        mDataBinding.ivAnalysis.setOnClickListener(this);

        mDataBinding.tvTime.setOnClickListener(this);    //开始排盘日期及时间
        mDataBinding.tvstartime.setOnClickListener(this);
        mDataBinding.tvWomenStart.setOnClickListener(this);
        mDataBinding.tvFourTime.setOnClickListener(this);

        mDataBinding.ivBoy.setOnClickListener(this);
        mDataBinding.ivGirl.setOnClickListener(this);
        mDataBinding.ivHistory.setOnClickListener(this);
        mDataBinding.constAddress.setOnClickListener(this);


        // All three dialogs are built once here. AddressDialog goes last because it starts the
        // city data load and shows the loading dialog.
        TimeDialog();
        resultDialog();
        AddressDialog();
    }

    @Override
    public void initData() {
        // These defaults match what ClearView restores when a tab is switched.
        String s = TimeUtils.getNowString(sFormat);
        mDataBinding.tvTime.setText(s);
        mDataBinding.tvFourTime.setText(s);

        Calendar calendar = Calendar.getInstance();	//日历
        calendar.add(Calendar.YEAR, -22);
        mDataBinding.tvstartime.setText(sFormat.format(calendar.getTime()));
        mDataBinding.tvWomenStart.setText(sFormat.format(calendar.getTime()));
    }

    /**
     * 时间选择控件
     */
    private void TimeDialog() {
        myTimeDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_time, null);
        myTimeDialog.setContentView(inflate);
        Window dialogWindow = myTimeDialog.getWindow();
        // The dialog cannot be cancelled by back or outside taps, so it only closes through
        // tvCancel or tvSure, which both reset kind.
        myTimeDialog.setCancelable(false);
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (metrics.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);

        wheelView1 = inflate.findViewById(R.id.wheelView1);
        wheelView2 = inflate.findViewById(R.id.wheelView2);
        wheelView3 = inflate.findViewById(R.id.wheelView3);
        wheelHour = inflate.findViewById(R.id.wheelHour);
        wheelMinute = inflate.findViewById(R.id.wheelMinute);
        TextView dialogCancel =  inflate.findViewById(R.id.tvCancel);
        TextView dialogSure =  inflate.findViewById(R.id.tvSure);
        dialogCancel.setOnClickListener(this);
        dialogSure.setOnClickListener(this);

        setupWheelView(wheelView1);
        setupWheelView(wheelView2);
        setupWheelView(wheelView3);
        setupWheelView(wheelHour);
        setupWheelView(wheelMinute);

        Calendar calendar = Calendar.getInstance();	//日历
        // The year list built here ends at the current year plus 19.
        calendar.add(Calendar.YEAR, 20);
        int year = calendar.get(Calendar.YEAR);
        InitDataTime(year);

    }

    /**
     * These are shared styling settings. All wheels become cyclic, and the address wheel turns
     * this off afterwards.
     */
    private void setupWheelView(WheelView view) {
        view.setDividerColor(Color.TRANSPARENT);
        view.setTextColorCenter(Color.parseColor("#682E01"));
        view.setTextColorOut(Color.parseColor("#93856F"));
        view.setTextSize(16);
        view.setLineSpacingMultiplier(2.5f);
        view.setDividerType(WheelView.DividerType.WRAP);
        view.setCyclic(true);
        view.setItemsVisibleCount(5);
    }

    /**
     * Rebuilds all five wheel adapters every time a date field is tapped. This lets each field
     * choose how far its year list reaches.
     */
    private void InitDataTime(int nowYear) {

        List<String> years = new ArrayList<>();
        // span is nowYear minus 1950, so the list holds years 1950 through nowYear - 1.
        int span = nowYear - 1950;
        for (int i = 0; i < span; i++) {
            years.add((i + 1950) + "");
        }

        CallbackRouter adapter = new CallbackRouter(years, 19);
        wheelView1.setAdapter(adapter);// 设置"年"的显示数据
        // This initial position and the hour position set below are replaced by gotoToDay at the
        // end.
        wheelView1.setCurrentItem(74);// 初始化时显示的数据

        List<String> month = new ArrayList<>();//月
        for (int k = 0; k < 12; k++) {
            String s = k + 1 < 10 ? "0" + (k + 1) + "" : (k+1) + "";
            month.add(s);
        }

        CallbackRouter adapter2 = new CallbackRouter(month, 19);
        wheelView2.setAdapter(adapter2);// 设置"月"的显示数据

        // A one-day placeholder list that gotoToDay replaces through getDayNow with the real month
        // length.
        setDayDate(1);// 设置"日"的显示数据
        // The listener receives this fragment and the index 25 when a month is selected.
        wheelView2.setOnItemSelectedListener(new NativeAdCallback(this, 25));

        List<String> hour = new ArrayList<>();//时
        for (int i = 0; i < 24; i++) {
            String s = i < 10 ? "0" + i + "" : i + "";
            hour.add(s);
        }
        CallbackRouter adapterHour = new CallbackRouter(hour, 19);
        wheelHour.setAdapter(adapterHour);
        wheelHour.setCurrentItem(1);// 初始化时显示的数据

        List<String> minute = new ArrayList<>();//分
        for (int i = 0; i < 60; i++) {
            String s = i < 10 ? "0" + i + "" : i + "";
            minute.add(s);
        }
        CallbackRouter adapterminute = new CallbackRouter(minute, 19);
        wheelMinute.setAdapter(adapterminute);


        gotoToDay();
    }

    /**
     * see the curary day
     */
    private void gotoToDay() {
        // Both pattern strings come from resources. The splits below expect "-" between year,
        // month and day, and ":" between hour and minute.
        String mDate = TimeUtils.getNowString(new SimpleDateFormat(getString(R.string.dateYearMonthDay)));
        String mTime = new SimpleDateFormat(getString(R.string.timeFormat)).format(Long.valueOf(System.currentTimeMillis()));

        String[] date = mDate.split("-");
        String[] time = mTime.split(":");
        int year = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);
        int hour = Integer.parseInt(time[0]);
        int minute = Integer.parseInt(time[1]);


        // Year index is the year minus 1950, kept within the list so that a list ending before
        // this year opens on its last year. Month and day are stored one below their values.
        wheelView1.setCurrentItem(Math.min(year - 1950, wheelView1.getAdapter().getItemsCount() - 1));
        // The month and day wheels were filled before the day list is recomputed below. The day
        // index is set on the placeholder adapter, which is then replaced.
        wheelView2.setCurrentItem(month - 1);
        wheelView3.setCurrentItem(day - 1);
        // hour and minute lists start at 00, so the value is the index
        wheelHour.setCurrentItem(hour);
        wheelMinute.setCurrentItem(minute);

        int months = wheelView2.getCurrentItem();
        getDayNow(months);
    }

    /**
     * 调整天数
     *
     * @param maxDate 最大天数
     */
    private void setDayDate(int maxDate) {
        // Builds a zero-padded list from 01 to maxDate, so index i stands for day i + 1.
        List<String> date = new ArrayList<>();//日
        for (int l = 0; l < maxDate; l++) {
            String i = l + 1 < 10 ? "0" + (l + 1) + "" : (l+1) + "";
            date.add(i);
        }
        CallbackRouter adapter3 = new CallbackRouter(date, 19);
        wheelView3.setAdapter(adapter3);// 设置"日"的显示数据
    }

    /**
     * 点击设置时间
     */
    private void SetDateWeek() {
        int year = wheelView1.getCurrentItem() + 1950;
        // The month stays zero-based, which is what Calendar.set expects. Index 0 means January.
        int month = wheelView2.getCurrentItem();
        int day = wheelView3.getCurrentItem() + 1;
        int hour = wheelHour.getCurrentItem();
        int minute = wheelMinute.getCurrentItem();

        Calendar calendar = Calendar.getInstance();	//日历
        // Seconds and milliseconds keep the current clock values, but sFormat drops them. Calendar
        // is lenient by default, so a day beyond the month's length rolls into the next month.
        calendar.set(year, month, day, hour, minute);
        String time = sFormat.format(calendar.getTime());

        switch (kind) {
            case 1: //本人的
                mDataBinding.tvTime.setText(time);
                break;
            case 2:
                mDataBinding.tvstartime.setText(time);
                break;
            case 3:
                mDataBinding.tvWomenStart.setText(time);
                break;
            case 4:
                mDataBinding.tvFourTime.setText(time);
                break;
        }
        // This runs after the write so that a later confirm with no field tapped changes nothing.
        kind = -1;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each tab button clears the form, swaps the card background and shows only its own panel.
        if (id == R.id.tvMarray) {
            ClearView(mDataBinding.tvMarray);
            mDataBinding.llCard.setBackgroundResource(R.drawable.content_1);
            mDataBinding.llTab1.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvBtnChild) {
            ClearView(mDataBinding.tvBtnChild);
            mDataBinding.llCard.setBackgroundResource(R.drawable.content_2);
            mDataBinding.llTab2.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvPillarTab) {
            ClearView(mDataBinding.tvPillarTab);
            mDataBinding.llCard.setBackgroundResource(R.drawable.content_3);
            mDataBinding.llTab3.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivNaming) {
            startActivity(NamingActivity.class);
        } else if (id == R.id.ivDicrt) {
            startActivity(DictActivity.class);
        } else if (id == R.id.ivAnalysis) {
            startActivity(AnalysisActivity.class);
        } else if (id == R.id.tvAnalysis) { //八字排盘
            // The fields are checked in order: name, place, then time. The first empty one shows
            // its toast, and the pay event is reached only when all three are filled.
            String temp = mDataBinding.etName.getText().toString().trim();
            if (temp.isEmpty()) {
                ToastUtils.showShort(R.string.entry_your_home);
            } else if (mDataBinding.constAddress.getText().toString().isEmpty()) {
                ToastUtils.showShort(R.string.please_choice_sex);
            } else if (mDataBinding.tvTime.getText().toString().isEmpty()) {
                ToastUtils.showShort(R.string.please_choice_time);
            } else {
                // Each action button sends its own key with the number 3 and a callback holding
                // this fragment and a distinct index: 0, 1 or 2.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay3", 3, new FirstPayCallback(this, 0));
            }
        } else if (id == R.id.tvEntry) {  //八字合婚
            String temp = mDataBinding.etManName.getText().toString().trim();
            String temp1 = mDataBinding.etWomanName.getText().toString().trim();
            if (temp.isEmpty()) {
                ToastUtils.showShort(R.string.entry_your_home);
            } else if (temp1.isEmpty()) {
                ToastUtils.showShort(R.string.entry_your_home);
            } else if (mDataBinding.tvstartime.getText().toString().isEmpty()) {
                ToastUtils.showShort(R.string.please_choice_time);
            } else if (mDataBinding.tvWomenStart.getText().toString().isEmpty()) {
                ToastUtils.showShort(R.string.please_choice_time);
            } else {
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay4", 3, new FirstPayCallback(this, 1));
            }
        } else if (id == R.id.tv4) {    //四柱八字
          if (mDataBinding.tvFourTime.getText().toString().isEmpty()) {
                ToastUtils.showShort(R.string.please_choice_time);
                return;
            }
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay5", 3, new FirstPayCallback(this, 2));

        } else if (id == R.id.ivBoy) {
            sex = 1;
            mDataBinding.ivBoyBg.setBackgroundResource(R.drawable.china_);
            mDataBinding.ivGirlBg.setBackgroundResource(R.drawable.chick_);
        } else if (id == R.id.ivGirl) {
            sex = 2;
            mDataBinding.ivGirlBg.setBackgroundResource(R.drawable.china_);
            mDataBinding.ivBoyBg.setBackgroundResource(R.drawable.chick_);
        } else if (id == R.id.tvTime) {
            //开始排盘 本人
            kind = 1;
            // The own-chart and four-pillar fields use a year list ending 19 years ahead. The two
            // match fields use one ending 21 years back, so gotoToDay clamps them onto the list's
            // last year.
            Calendar calendar = Calendar.getInstance();	//日历
            calendar.add(Calendar.YEAR, 20);
            int year = calendar.get(Calendar.YEAR);
            InitDataTime(year);
            myTimeDialog.show();
        } else if (id == R.id.tvstartime) {
            kind = 2;
            Calendar calendar = Calendar.getInstance();	//日历
            calendar.add(Calendar.YEAR, -20);
            int year = calendar.get(Calendar.YEAR);
            InitDataTime(year);
            myTimeDialog.show();
        } else if (id == R.id.tvWomenStart) {
            kind = 3;
            Calendar calendar = Calendar.getInstance();	//日历
            calendar.add(Calendar.YEAR, -20);
            int year = calendar.get(Calendar.YEAR);
            InitDataTime(year);
            myTimeDialog.show();
        } else if (id == R.id.tvFourTime) {
            kind = 4;
            Calendar calendar = Calendar.getInstance();	//日历
            calendar.add(Calendar.YEAR, 20);
            int year = calendar.get(Calendar.YEAR);
            InitDataTime(year);
            myTimeDialog.show();
        } else if (id == R.id.tvCancel){
            myTimeDialog.dismiss();
            kind = -1;
        } else if (id == R.id.tvSure) {
            // The dialog is dismissed before SetDateWeek writes to the field selected by kind.
            myTimeDialog.dismiss();
            SetDateWeek();
        } else if (id == R.id.ivHistory) {
            startActivity(HomeRecordActivity.class);
        } else if (id == R.id.constAddress) {
            myAddressDialog.show();
        } else if (id == R.id.tvCancelAdd) {
            myAddressDialog.dismiss();
        } else if (id == R.id.tvSureAdd) {
            myAddressDialog.dismiss();
            // The adapter is cast to CallbackRouter, which is the type set in getProvinceCity. The
            // item at the wheel's current index becomes the place text.
            CallbackRouter adapter = (CallbackRouter) wheelAdd.getAdapter();
            String item = adapter.getItem(wheelAdd.getCurrentItem()).toString();
            mDataBinding.constAddress.setText(item);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }


    /**
     * Each static bridge forwards to the private member of the fragment passed in, letting code
     * outside the class reach it.
     */
    public static void updateDayNow(FirstFragment ctx, int t) {
        ctx.getDayNow(t);
    }

    public static void loadProvinceCity(FirstFragment ctx) {
        ctx.getProvinceCity();
    }

    public static String fetchResult1(FirstFragment ctx, StkInfoOf8C resultData) {
        return ctx.getResult1(resultData);
    }

    public static String fetchResult2(FirstFragment ctx, StkMarryInfoOf8C resultData) {
        return ctx.getResult2(resultData);
    }

    public static void storeRecord(FirstFragment ctx, MyRecordBean record) {
        ctx.saveData(record);
    }

    public static void onEightPlateResult(FirstFragment ctx, boolean success) {
        ctx.handleEightPlateResult(success);
    }

    public static void onEightJoinResult(FirstFragment ctx, boolean success) {
        ctx.handleEightJoinResult(success);
    }

    public static void onFourPillarResult(FirstFragment ctx, boolean success) {
        ctx.handleFourPillarResult(success);
    }

    public static int getSex(FirstFragment ctx) {
        return ctx.sex;
    }

    public static TextView getDialogText(FirstFragment ctx) {
        return ctx.dialogText;
    }

    public static TextView getTvReText(FirstFragment ctx) {
        return ctx.tvReText;
    }

    public static Dialog getResultDialog(FirstFragment ctx) {
        return ctx.myResultDialog;
    }
}
