/*
 * Builds a one-screen daily almanac for today's date. initData takes the current Gregorian date,
 * turns it into a LunarDate and its GanZhiDate, and derives every text field from the year, month
 * and day pillars. In order these are the ganzhi labels, suitable and avoided activities, lucky
 * and evil star names, pillar info with a side and direction, the latest solar term and its phase,
 * three direction readings, the day star and a branch detail text. Each lookup is index arithmetic
 * into static tables of the almanac classes. Only the three date fields are kept as state.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import almanac.AlmanacLuckItem;
import almanac.AlmanacStarList;
import almanac.AlmanacWordList;
import almanacinfo.AlmanacInfo;
import almanacinfo.SolarTermEntry;
import almanactable.SolarTermTable;
import culture.GanZhiItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHaulBinding;
import ganzhi.GanZhiPillar;
import ganzhi.GanZhiStems;
import ganzhi.GanZhiTable;
import ganzhidate.GanZhiDate;
import lunar.LunarDate;
import pillar.PillarInfo;
import pillar.PillarNameTable;
import solarterm.SolarTermResult;
import zodiac.ZodiacHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.event.EventStatProxy;

public class HaulActivity extends BaseAc<ActivityHaulBinding> {

    /**
     * Today's Gregorian year, 1-based month and day, filled at the start of initData.
     */
    private int selYear, selMoon, selDay;

    @Override
    public int onCreate() {
        return R.layout.activity_haul;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // The back button is handled by ActivityClickListener with code 2.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        selYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January reads 0 and is stored as 1.
        selMoon = calendar.get(Calendar.MONTH) + 1;
        selDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The lunar date's ganzhi form supplies every pillar used below, so these two calls must
        // come before all the table lookups.
        final LunarDate lunarTime = LunarDate.fromYmd(selYear, selMoon, selDay);
        final GanZhiDate gzLunarTime = lunarTime.getGanZhiDate();

        // Built with no arguments; its solar, solarTerms and zhiIndex fields feed the solar term
        // and branch detail sections further down.
        final AlmanacInfo calendarInfo = new AlmanacInfo();

        mDataBinding.tvDate.setText(TimeUtils.getNowString(new SimpleDateFormat(getString(R.string.flc_ac_date))));
        mDataBinding.tvYear.setText(String.format(getString(R.string.flc_ac_nian), lunarTime.getLunarYear().getName()));
        mDataBinding.tvLunarDate.setText(String.format(getString(R.string.flc_yueli), lunarTime));
        mDataBinding.tvDay.setText(String.format(getString(R.string.flc_jie), selDay));

        // 年、月、日干支
        GanZhiPillar pillar = gzLunarTime.getPillar();
        // The day pillar's parent holds the month pillar, and its own cycle is the day's ganzhi;
        // the year ganzhi comes from getYear.
        GanZhiPillar monthPillar = (GanZhiPillar) pillar.parent;
        GanZhiTable dayCycle = (GanZhiTable) pillar.cycle;
        String ganZhiText = String.format(getString(R.string.flc_ac_suit), pillar.getYear(), monthPillar.cycle, dayCycle);
        mDataBinding.tvAlmanac.setText(String.format(getString(R.string.purple_star_info), calendarInfo));
        mDataBinding.tvGanZhi.setText(ganZhiText);
        mDataBinding.tvYearGanZhi.setText(String.format(getString(R.string.flc_ac_tiandi), pillar.getYear()));
        mDataBinding.tvMonthGanZhi.setText(String.format(getString(R.string.flc_ac_dang), monthPillar.cycle));
        mDataBinding.tvDayGanZhi.setText(String.format(getString(R.string.flc_ac_stem), dayCycle));

        // 宜忌
        GanZhiPillar suitPillar = gzLunarTime.getPillar();
        GanZhiItem suitMonthCycle = ((GanZhiPillar) suitPillar.parent).cycle;
        String[] tabooTable = AlmanacWordList.TABOO_TABLE;
        // The month cycle index modulo 12 gives the month branch, e.g. cycle 26 gives branch 2;
        // the table is then read by month branch and day cycle index.
        GanZhiItem suitMonthBranch = GanZhiTable.fromIndex(suitMonthCycle.index % 12);
        int suitDayIndex = suitPillar.cycle.index;
        // Final argument 0 selects suitable items and 1 avoided ones; replaceAll treats the
        // flc_ac_tip string as a regular expression and swaps each match for a space.
        String yiItem = AlmanacWordList.lookup(tabooTable, suitMonthBranch.index, suitDayIndex, 0).toString().replaceAll(getString(R.string.flc_ac_tip), " ");
        GanZhiPillar avoidPillar = gzLunarTime.getPillar();
        GanZhiItem avoidMonthBranch = GanZhiTable.fromIndex(((GanZhiPillar) avoidPillar.parent).cycle.index % 12);
        int avoidDayIndex = avoidPillar.cycle.index;
        String jiItem = AlmanacWordList.lookup(tabooTable, avoidMonthBranch.index, avoidDayIndex, 1).toString().replaceAll(getString(R.string.flc_ac_tip), " ");

        mDataBinding.tvSuit.setText(yiItem);
        mDataBinding.tvAvoid.setText(jiItem);

        GanZhiPillar godPillar = gzLunarTime.getPillar();
        GanZhiItem godMonthCycle = ((GanZhiPillar) godPillar.parent).cycle;
        List<AlmanacLuckItem> luckyItems = new ArrayList<>();
        // Matches ";" followed by the day cycle index as two uppercase hex digits and captures
        // everything up to the next ";", e.g. day index 10 looks for ";0A".
        Pattern ptn = Pattern.compile(String.format(";%02X(.[^;]*)", godPillar.cycle.index));
        final String[] birds = AlmanacLuckItem.DAY_TABLE;
        // The month branch is shifted back by 2; Java's % keeps the sign, so branch 0 gives -2,
        // which the next line wraps to 10 to choose the day table row.
        int monthOffset = (GanZhiTable.fromIndex(godMonthCycle.index % 12).index - 2) % 12;
        final Matcher mth = ptn.matcher(birds[GanZhiTable.fromIndex(monthOffset < 0 ? monthOffset + 12 : monthOffset).index]);
        if (mth.find()) {
            String hex = mth.group(1);
            // The capture is read as two-hex-digit pairs, each a star index; "0A3C" yields stars
            // 10 and 60.
            for (int i = 0; i < hex.length(); i += 2) {
                final int starIdx = Integer.parseInt(hex.substring(i, i + 2), 16);
                luckyItems.add(new AlmanacLuckItem(AlmanacLuckItem.NAMES, starIdx));
            }
        }
        String luckItems = "";
        String evilItems = "";

        // 按吉凶分组
        for (AlmanacLuckItem item : luckyItems) {
            String[] luckNames = AlmanacStarList.LUCK_NAMES;
            // Star indexes below 60 take luck name 0 and the rest name 1; a star goes to the lucky
            // list only when that name is "吉", otherwise to the evil list.
            int idx = (item.index < 60 ? 0 : 1) % luckNames.length;
            if (idx < 0) {
                idx += luckNames.length;
            }
            if ("吉".equals(luckNames[idx])) {
                luckItems += item.getName() + "  ";
            } else {
                evilItems += item.getName() + "  ";
            }
        }
        // Each name ends with two spaces, so an empty list is caught by trim and replaced with the
        // flc_ac_no text.
        mDataBinding.tvLuckyGods.setText(luckItems.trim().isEmpty() ? getString(R.string.flc_ac_no) : luckItems);
        mDataBinding.tvEvilGods.setText(evilItems.trim().isEmpty() ? getString(R.string.flc_ac_no) : evilItems);

        TextView tvPillar = mDataBinding.tvPillarInfo;
        GanZhiItem pillarCycle = gzLunarTime.getDayCycle();
        PillarInfo pillarInfo = new PillarInfo();
        String[] stems = GanZhiStems.NAMES;
        // The day stem is the cycle index mod 10, then mod 5 for the stem part; the branch part is
        // the index mod 12, then mod 6. Cycle 17 gives stem 7, stem part 2 and branch part 5.
        int stemPos = (pillarCycle.index % 10) % stems.length;
        pillarInfo.stemPart = new PillarNameTable(PillarNameTable.STEM_NAMES,
                (stemPos < 0 ? stemPos + stems.length : stemPos) % 5
        );
        pillarInfo.branchPart = new PillarNameTable(PillarNameTable.BRANCH_NAMES,
                GanZhiTable.fromIndex(pillarCycle.index % 12).index % 6
        );
        // One direction value per day cycle index; the table holds 60 entries, so the cycle index
        // must be 0 to 59, and negative values are kept as they are.
        int directionIndex = new int[]{3, 3, 8, 8, 8, 8, 8, 1, 1, 1, 1, 1, 1, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 0, 0, 0, 0, 0, -9,
                -9, -9, -9, -9, -5, -5, -1, -1, -1, -3, -7, -7, -7, -7, -5, 7, 7, 7, 7, 7, 7, 2, 2, 2, 2, 2, 3, 3, 3, 3}[pillarCycle.index];
        // 负值与非负值分属两侧
        int sideCode = directionIndex < 0 ? 0 : 1;
        // side is the first value from ZodiacHelper.values(2) whose code equals sideCode, and
        // stays 0 when none matches.
        int side = 0;
        for (int candidate : ZodiacHelper.values(2)) {
            if (ZodiacHelper.getCode(candidate) == sideCode) {
                side = candidate;
                break;
            }
        }
        pillarInfo.side = side;
        final String[] directions = AlmanacWordList.DIRECTIONS;
        pillarInfo.direction = new AlmanacWordList(directions, directionIndex);
        tvPillar.setText(pillarInfo.getText());

        // Day stem wrapped into 0 to stems.length-1; it indexes the joy, mascot and wealth tables
        // below.
        int dz = gzLunarTime.getDayCycle().index % 10;
        dz %= stems.length;
        if (dz < 0) dz += stems.length;

        TextView tvCar = mDataBinding.tvSolarTerm;
        HashSet<String> showJieqi = new HashSet<>();
        // showJieqi is empty, so showAll is true and every solar term is a candidate.
        boolean showAll = showJieqi.isEmpty();
        SolarTermEntry today = calendarInfo.solar;
        String todayText = today.toDateString();
        String maxName = null;
        SolarTermEntry maxTime = null;
        // 取不晚于今天的最近一个节气
        Iterator iterator = calendarInfo.solarTerms.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry ke = (Map.Entry) iterator.next();
            String entryName = (String) ke.getKey();
            // Seven key spellings are mapped to their Chinese term names, and any other key is
            // used unchanged.
            if ("DONG_ZHI".equals(entryName)) {
                entryName = "冬至";
            } else if ("DA_HAN".equals(entryName)) {
                entryName = "大寒";
            } else if ("XIAO_HAN".equals(entryName)) {
                entryName = "小寒";
            } else if ("LI_CHUN".equals(entryName)) {
                entryName = "立春";
            } else if ("DA_XUE".equals(entryName)) {
                entryName = "大雪";
            } else if ("YU_SHUI".equals(entryName)) {
                entryName = "雨水";
            } else if ("JING_ZHE".equals(entryName)) {
                entryName = "惊蛰";
            }
            if (showAll || showJieqi.contains(entryName)) {
                SolarTermEntry entry = (SolarTermEntry) ke.getValue();
                String te = entry.toDateString();
                // Dates are compared as toDateString strings; the entry kept is the latest one not
                // after today's text.
                if (te.compareTo(todayText) <= 0 && (maxTime == null || te.compareTo(maxTime.toDateString()) > 0)) {
                    maxName = entryName;
                    maxTime = entry;
                }
            }
        }
        SolarTermResult result;
        if (maxTime == null) {
            result = null;
        } else {
            result = new SolarTermResult(2);
            result.name = maxName;
            // 在节气表中定位该节气
            for (int i = 0; i < 24 && !maxName.equals(AlmanacInfo.SOLAR_TERM_NAMES[i]); i++) {
            }
            result.date = maxTime;
        }
        String[] phases = SolarTermTable.PHASES;
        // Days since the term began, divided by 5 and capped at 2, choose the phase: days 0 to 4
        // give phase 0, 5 to 9 phase 1, and 10 or more phase 2.
        int phase = today.daysSince((SolarTermEntry) result.date) / 5;
        int phaseIndex = phase > 2 ? 2 : phase;
        tvCar.setText((String) result.name + " " + phases[phaseIndex]);

        // Joy uses dz mod 5, mascot uses dz directly and wealth uses dz/2, each wrapped into the
        // directions length; for dz 7 that gives table entries 1, 1 and 2.
        int joyIndex = new int[]{7, 5, 1, 8, 3}[dz % 5] % directions.length;
        mDataBinding.tvJoyDirection.setText(directions[joyIndex < 0 ? joyIndex + directions.length : joyIndex]);
        int mascotIndex = new int[]{3, 3, 2, 2, 0, 8, 1, 1, 5, 6}[dz] % directions.length;
        mDataBinding.tvMascotDirection.setText(directions[mascotIndex < 0 ? mascotIndex + directions.length : mascotIndex]);
        int wealthIndex = new int[]{7, 1, 0, 2, 8}[dz / 2] % directions.length;
        mDataBinding.tvWealthDirection.setText(directions[wealthIndex < 0 ? wealthIndex + directions.length : wealthIndex]);
        int qx = gzLunarTime.getDayCycle().index / 2;
        // Day cycle index halved, then wrapped twice by modulo so the star index is never
        // negative.
        mDataBinding.tvDayStar.setText(AlmanacStarList.DAY_STARS[(qx % AlmanacStarList.DAY_STARS.length + AlmanacStarList.DAY_STARS.length) % AlmanacStarList.DAY_STARS.length]);

        // The branch text comes from the first of the 13 BRANCHES matching the indexed name and
        // stays empty if none matches; the note uses the BRANCHES entry one past zhiIndex.
        String branchName = SolarTermTable.INDEXED_BRANCHES[calendarInfo.zhiIndex];
        String branchText = "";
        for (int i = 0; i < 13; i++) {
            if (SolarTermTable.BRANCHES[i].equals(branchName)) {
                branchText = SolarTermTable.BRANCH_TEXTS[i];
                break;
            }
        }
        mDataBinding.tvDetail.setText(String.format(getString(R.string.term_term),
                branchText, SolarTermTable.BRANCH_NOTES.get(SolarTermTable.BRANCHES[calendarInfo.zhiIndex + 1])));
    }
}
