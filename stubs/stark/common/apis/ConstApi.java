/* Stand-in for the closed "stark" app framework's star-sign api (returned by ApiManager.constApi()). Its
   content server can't be reached, so each answer is computed from the sign, the date and the data file
   stark/common/api/data/signs.txt, then posted to the main thread (not the vendor's code). */
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stark.common.api.LocalData;
import stark.common.apis.base.ConstInfoBean;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.ConstYearBean;
import stark.common.basic.retrofit.IReqRetCallback;

public class ConstApi {
    private static final String FILE = "signs.txt";

    ConstApi() {
    }

    public void getConstInfo(LifecycleOwner owner, String star, IReqRetCallback<? super List<ConstInfoBean>> callback) {
        LocalData.deliver(owner, callback, () -> info(star));
    }

    public void getConstToday(LifecycleOwner owner, String star, IReqRetCallback<? super ConstTodayBean> callback) {
        LocalData.deliver(owner, callback, () -> today(star, Calendar.getInstance()));
    }

    public void getConstYear(LifecycleOwner owner, String star, IReqRetCallback<? super ConstYearBean> callback) {
        LocalData.deliver(owner, callback, () -> year(star, Calendar.getInstance().get(Calendar.YEAR)));
    }

    /** The index (0 白羊 ... 11 双鱼) of the sign named in star, with or without 座, spaces or other text. */
    static int sign(String star) {
        String text = star == null ? "" : star.replaceAll("\\s", "");
        List<String> signs = LocalData.section(FILE, "sign");
        for (int i = 0; i < signs.size(); i++) {
            String[] f = field(i);
            List<String> names = new ArrayList<>(Arrays.asList(f[1].split(",")));
            names.add(f[0]);
            for (String name : names) {
                if (!name.isEmpty() && text.contains(name)) {
                    return i;
                }
            }
        }
        throw new IllegalArgumentException("unknown star sign: " + star);
    }

    /** name|aliases|start M.D|planet|traits|colours|stone of sign i. */
    private static String[] field(int i) {
        return LocalData.section(FILE, "sign").get((i + 12) % 12).split("\\|", -1);
    }

    private static String name(int i) {
        return field(i)[0] + "座";
    }

    private static String pick(String section, Object... seed) {
        List<String> lines = LocalData.section(FILE, section);
        return lines.get(LocalData.hash(seed) % lines.size());
    }

    static List<ConstInfoBean> info(String star) {
        int i = sign(star);
        String[] f = field(i);
        String[] start = f[2].split("\\.");
        String[] next = field(i + 1)[2].split("\\.");
        List<ConstInfoBean> list = new ArrayList<>();
        list.add(new ConstInfoBean("星座", name(i)));
        list.add(new ConstInfoBean("日期", start[0] + "月" + start[1] + "日－" + next[0] + "月"
                + (Integer.parseInt(next[1]) - 1) + "日"));
        // Along the zodiac from 白羊 the elements cycle 火土风水, the modes 基本固定变动 and the polarity 阳阴.
        list.add(new ConstInfoBean("元素", "火土风水".charAt(i % 4) + "象星座"));
        list.add(new ConstInfoBean("性质", new String[]{"基本", "固定", "变动"}[i % 3] + "星座"));
        list.add(new ConstInfoBean("阴阳", i % 2 == 0 ? "阳性" : "阴性"));
        list.add(new ConstInfoBean("守护星", f[3]));
        list.add(new ConstInfoBean("性格特点", f[4]));
        list.add(new ConstInfoBean("幸运颜色", f[5].replace(",", "、")));
        list.add(new ConstInfoBean("幸运石", f[6]));
        list.add(new ConstInfoBean("最佳配对", name(i + 4) + "、" + name(i + 8)));
        list.add(new ConstInfoBean("对宫星座", name(i + 6)));
        return list;
    }

    static ConstTodayBean today(String star, Calendar date) {
        int i = sign(star);
        String day = String.format("%1$tY%1$tm%1$td", date);
        int health = 40 + LocalData.hash(i, day, "health") % 61;
        int work = 40 + LocalData.hash(i, day, "work") % 61;
        int love = 40 + LocalData.hash(i, day, "love") % 61;
        int number = 1 + LocalData.hash(i, day, "number") % 9;
        int average = (health + work + love) / 3;
        String level = average < 60 ? "low|" : average < 80 ? "mid|" : "high|";
        List<String> lines = new ArrayList<>();
        for (String line : LocalData.section(FILE, "today")) {
            if (line.startsWith(level)) {
                lines.add(line.substring(level.length()));
            }
        }
        String[] colours = field(i)[5].split(",");
        String summary = lines.get(LocalData.hash(i, day, "summary") % lines.size())
                + "幸运颜色：" + colours[LocalData.hash(i, day, "colour") % colours.length] + "，幸运数字：" + number + "。";
        // The day's best match is one of the two signs of the same element or the three of the kindred one
        // (fire with air, earth with water: i + 2, i + 6, i + 10).
        int[] friends = {i + 4, i + 8, i + 2, i + 6, i + 10};
        String friend = name(friends[LocalData.hash(i, day, "friend") % friends.length]);
        return new ConstTodayBean(String.valueOf(health), String.valueOf(work), String.valueOf(love),
                String.valueOf(number), summary, friend);
    }

    static ConstYearBean year(String star, int year) {
        int i = sign(star);
        String[] mima = pick("mima", i, year, "mima").split("\\|");
        return new ConstYearBean(topic("career", i, year), topic("finance", i, year), topic("love", i, year),
                topic("health", i, year),
                new ConstYearBean.Mima(new ArrayList<>(Arrays.asList("年度关键词「" + mima[0] + "」：" + mima[1]))));
    }

    /** Two different lines of a topic for sign i in that year. */
    private static List<String> topic(String section, int i, int year) {
        List<String> lines = LocalData.section(FILE, section);
        int first = LocalData.hash(i, year, section) % lines.size();
        int second = (first + 1 + LocalData.hash(year, i, section) % (lines.size() - 1)) % lines.size();
        return new ArrayList<>(Arrays.asList(lines.get(first), lines.get(second)));
    }
}
