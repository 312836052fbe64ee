/* Stand-in for the closed "stark" app framework's StkResApi. Its content server can't be reached, so every
   answer is computed in-process from the request and the data files in stark/common/api/data, then posted
   to the main thread (not the vendor's code). */
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.tyme.culture.Element;
import com.tyme.eightchar.EightChar;
import com.tyme.lunar.LunarHour;
import com.tyme.sixtycycle.EarthBranch;
import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.solar.SolarTime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkInfoOf8C;
import stark.common.bean.StkInfoOfCharMeasure;
import stark.common.bean.StkKeyValueOf8c;
import stark.common.bean.StkMarryInfoOf8C;
import stark.common.bean.StkMarryOf8cParam;
import stark.common.bean.StkNamingBean;
import stark.common.bean.StkResBean;

/**
 * Each public get method hands a static computation to LocalData.deliver, which runs it at once on
 * the calling thread and posts the result to the main thread, so any exception thrown here (an
 * unknown list tag, an empty name, a character missing from strokes.txt) reaches the callback as a
 * failure carrying its message. Tag lists are filtered by keyword and paged from a data file. Name
 * readings go through grids() and the luck table in readings.txt. The stroke table is the only
 * shared state: it is built once, under the lock of strokes(char), on first use. The
 * eight-character and marriage readings come from tyme4j's EightChar, taken at the given hour with
 * minutes and seconds set to zero.
 */
public class StkResApi {
    private static final String GRIDS = "天格人格地格外格总格";
    private static final String ELEMENTS = "木火土金水";
    private static Map<Character, Integer> strokeTable;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean flag,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        LocalData.deliver(owner, callback, () -> tagResourceList(url, params));
    }

    public static void getBabyNameList(LifecycleOwner owner, String surname, int sex,
                                       IReqRetCallback<? super StkNamingBean> callback) {
        LocalData.deliver(owner, callback, () -> babyNames(surname, sex));
    }

    public static void getGlyphomancyOfFullName(LifecycleOwner owner, String surname, String givenName,
                                                IReqRetCallback<? super StkInfoOfCharMeasure> callback) {
        LocalData.deliver(owner, callback, () -> fullName(surname, givenName));
    }

    public static void getGlyphomancyOfZhouyi(LifecycleOwner owner, String givenName,
                                              IReqRetCallback<? super StkInfoOfCharMeasure> callback) {
        LocalData.deliver(owner, callback, () -> zhouyi(givenName));
    }

    public static void getFortuneOfEightCharacters(LifecycleOwner owner, int year, int month, int day, int hour, int sex,
                                                   IReqRetCallback<? super StkInfoOf8C> callback) {
        LocalData.deliver(owner, callback, () -> eightChar(year, month, day, hour, sex));
    }

    public static void getMarriageOfEightCharacters(LifecycleOwner owner, StkMarryOf8cParam other, StkMarryOf8cParam self,
                                                    IReqRetCallback<? super StkMarryInfoOf8C> callback) {
        LocalData.deliver(owner, callback, () -> marriage(other, self));
    }

    // ---- tag resource lists: the url's last segment names the list ----

    static List<StkResBean> tagResourceList(String url, Map<String, Object> params) throws UnsupportedEncodingException {
        String tag = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        String file;
        if ("3uzH7ZaytY2".equals(tag)) {
            file = "surnames.txt";      // the surname dictionary (DictActivity)
        } else if ("YOUR_APP_KEY".equals(tag)) {
            file = "oneword.txt";       // the sayings of the day (OneWordActivity)
        } else {
            throw new IllegalArgumentException("unknown resource list: " + tag);
        }
        Object keyword = params == null ? null : params.get("keyword");
        List<StkResBean> all = new ArrayList<>();
        for (String line : LocalData.section(file, "")) {
            String[] parts = line.split("\\|", 2);
            String name = parts[0];
            String desc = parts.length > 1 ? parts[1] : parts[0];
            if (keyword == null || name.contains(keyword.toString().trim())) {
                all.add(new StkResBean(name, page(name, desc), desc));
            }
        }
        int size = intParam(params, "pageSize", all.size());
        int from = (intParam(params, "page", 1) - 1) * size;
        if (size <= 0 || from < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intParam(Map<String, Object> params, String key, int def) {
        Object value = params == null ? null : params.get(key);
        return value == null ? def : Integer.parseInt(value.toString());
    }

    /** A self-contained page for the web view, so it opens offline. */
    private static String page(String title, String text) throws UnsupportedEncodingException {
        String html = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body><h2>" + title + "</h2><p>" + text + "</p></body></html>";
        return "data:text/html;charset=utf-8," + URLEncoder.encode(html, "UTF-8").replace("+", "%20");
    }

    // ---- names: stroke counts and the five grids ----

    private static synchronized int strokes(char c) {
        if (strokeTable == null) {
            strokeTable = new HashMap<>();
            for (String line : LocalData.section("strokes.txt", "")) {
                String[] parts = line.split(" ", 2);
                int n = Integer.parseInt(parts[0]);
                for (int i = 0; i < parts[1].length(); i++) {
                    strokeTable.put(parts[1].charAt(i), n);
                }
            }
        }
        Integer n = strokeTable.get(c);
        if (n == null) {
            throw new IllegalArgumentException("no stroke count for " + c);
        }
        return n;
    }

    private static int[] strokes(String text) {
        int[] counts = new int[text.length()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = strokes(text.charAt(i));
        }
        return counts;
    }

    private static int sum(int[] values) {
        int sum = 0;
        for (int v : values) {
            sum += v;
        }
        return sum;
    }

    /** 天格, 人格, 地格, 外格, 总格: a one-character surname or given name adds a virtual stroke of 1. */
    static int[] grids(String surname, String given) {
        int[] s = strokes(surname);
        int[] g = strokes(given);
        int tian = sum(s) + (s.length == 1 ? 1 : 0);
        int ren = s[s.length - 1] + g[0];
        int di = sum(g) + (g.length == 1 ? 1 : 0);
        return new int[]{tian, ren, di, tian + di - ren, sum(s) + sum(g)};
    }

    /** 吉, 半 (half good) or 凶 for a grid number, by the 81 numbers (beyond 81 they repeat from 2). */
    private static char luck(int n) {
        while (n > 81) {
            n -= 80;
        }
        return String.join("", LocalData.section("readings.txt", "luck")).charAt(Math.max(n, 1) - 1);
    }

    /** The element of a grid number by its last digit: 1-2 木, 3-4 火, 5-6 土, 7-8 金, 9-0 水. */
    private static String numberElement(int n) {
        return String.valueOf(ELEMENTS.charAt((n % 10 + 9) % 10 / 2));
    }

    private static String reading(String section, String key) {
        for (String line : LocalData.section("readings.txt", section)) {
            if (line.startsWith(key + "|")) {
                return line.substring(key.length() + 1);
            }
        }
        throw new IllegalStateException("no reading " + section + "/" + key);
    }

    /** How element a stands to element b: 生 or 克 (either way) or 比, and a phrase like 木生火. */
    private static String[] relation(String a, String b) {
        Element ea = Element.fromName(a);
        if (a.equals(b)) {
            return new String[]{"比", a + "与" + b + "比和"};
        } else if (ea.getReinforce().getName().equals(b)) {
            return new String[]{"生", a + "生" + b};
        } else if (ea.getReinforced().getName().equals(b)) {
            return new String[]{"生", b + "生" + a};
        } else if (ea.getRestrain().getName().equals(b)) {
            return new String[]{"克", a + "克" + b};
        }
        return new String[]{"克", b + "克" + a};
    }

    private static String strokeText(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(i > 0 ? "，" : "").append(text.charAt(i)).append(strokes(text.charAt(i))).append("画");
        }
        return sb.toString();
    }

    private static String checkName(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("empty name");
        }
        return text.trim();
    }

    static StkNamingBean babyNames(String surname, int sex) {
        surname = checkName(surname);
        String chars = String.join("", LocalData.section("namechars.txt", sex == 2 ? "girl" : "boy"));
        Random random = new Random(LocalData.hash(surname, sex));
        StkNamingBean bean = new StkNamingBean();
        Set<String> seen = new HashSet<>();
        // Names are drawn in an order fixed by the surname; those whose 人格, 地格 and 总格 are all good are kept.
        for (int i = 0; i < 3000 && bean.list.size() < 40; i++) {
            String given = String.valueOf(chars.charAt(random.nextInt(chars.length())));
            if (random.nextInt(5) > 0) {
                char second = chars.charAt(random.nextInt(chars.length()));
                if (second == given.charAt(0)) {
                    continue;
                }
                given += second;
            }
            int[] g = grids(surname, given);
            if (seen.add(given) && luck(g[1]) == '吉' && luck(g[2]) == '吉' && luck(g[4]) == '吉') {
                bean.list.add(new StkNamingBean.NameInfo(surname, given));
            }
        }
        return bean;
    }

    static StkInfoOfCharMeasure fullName(String surname, String given) {
        surname = checkName(surname);
        given = checkName(given);
        int[] g = grids(surname, given);
        String[] element = new String[5];
        StkKeyValueOf8c intro = new StkKeyValueOf8c("基本信息")
                .add("姓名「" + surname + given + "」按康熙字典笔画计算：" + strokeText(surname + given) + "。");
        int score = 50;
        int good = 0;
        int half = 0;
        StkInfoOfCharMeasure info = new StkInfoOfCharMeasure();
        info.content.add(intro);
        for (int i = 0; i < 5; i++) {
            String grid = GRIDS.substring(i * 2, i * 2 + 2);
            char luck = luck(g[i]);
            element[i] = numberElement(g[i]);
            intro.add(grid + g[i] + "属" + element[i]);
            List<String> levels = LocalData.section("readings.txt", "level" + luck);
            info.content.add(new StkKeyValueOf8c(grid)
                    .add("数理" + g[i] + "，五行属" + element[i] + "，" + (luck == '半' ? "半吉" : String.valueOf(luck)) + "数")
                    .add(reading("grid", grid))
                    .add(levels.get(g[i] % levels.size())));
            score += luck == '吉' ? 10 : luck == '半' ? 5 : 0;
            good += luck == '吉' ? 1 : 0;
            half += luck == '半' ? 1 : 0;
        }
        String[] upper = relation(element[0], element[1]);
        String[] lower = relation(element[1], element[2]);
        score -= ("克".equals(upper[0]) ? 5 : 0) + ("克".equals(lower[0]) ? 5 : 0);
        intro.add("三才配置：" + element[0] + element[1] + element[2]).add("综合评分：" + score + "分");
        info.content.add(new StkKeyValueOf8c("三才配置")
                .add("天格" + element[0] + "，人格" + element[1] + "，地格" + element[2])
                .add("天格与人格：" + upper[1] + "，" + reading("relation", upper[0]))
                .add("人格与地格：" + lower[1] + "，" + reading("relation", lower[0])));
        String verdict = score >= 85 ? "姓名数理配置良好，整体吉祥，有助于事业与生活顺遂。"
                : score >= 70 ? "姓名数理整体尚可，吉多于凶，稍加努力即可扬长避短。"
                : score >= 60 ? "姓名数理吉凶参半，遇事多思量，以稳健的步伐积累成果。"
                : "姓名数理凶数偏多，宜在为人处世上多下功夫，以后天努力弥补不足。";
        info.content.add(new StkKeyValueOf8c("综合评价").add("五格之中吉数" + good + "个，半吉" + half + "个，凶数"
                + (5 - good - half) + "个，综合评分" + score + "分。" + verdict));
        return info;
    }

    // ---- the Zhouyi hexagram of a given name ----

    static StkInfoOfCharMeasure zhouyi(String given) {
        given = checkName(given);
        int[] s = strokes(given);
        // Upper trigram from the first character, lower from the total (a one-character name adds 1, as for
        // 地格), moving line from the total.
        int total = sum(s) + (s.length == 1 ? 1 : 0);
        int upper = (s[0] + 7) % 8;
        int lower = (total + 7) % 8;
        int moving = (total + 5) % 6;
        List<String> trigrams = LocalData.section("readings.txt", "trigram");
        String[] up = trigrams.get(upper).split("\\|");
        String[] low = trigrams.get(lower).split("\\|");
        char[] lines = (low[3] + up[3]).toCharArray();
        lines[moving] = lines[moving] == '1' ? '0' : '1';
        String changed = new String(lines);
        int changedLower = -1;
        int changedUpper = -1;
        for (int i = 0; i < 8; i++) {
            String bits = trigrams.get(i).split("\\|")[3];
            changedLower = bits.equals(changed.substring(0, 3)) ? i : changedLower;
            changedUpper = bits.equals(changed.substring(3)) ? i : changedUpper;
        }
        String[] rel = relation(up[2], low[2]);
        StkInfoOfCharMeasure info = new StkInfoOfCharMeasure();
        info.content.add(new StkKeyValueOf8c("卦象")
                .add("名字「" + given + "」的笔画：" + strokeText(given) + "，起卦数" + total)
                .add("上卦" + up[0] + "为" + up[1] + "，下卦" + low[0] + "为" + low[1])
                .add(hexagram(upper, lower))
                .add("动爻在第" + (moving + 1) + "爻，变卦为" + hexagram(changedUpper, changedLower))
                .add("上卦属" + up[2] + "，下卦属" + low[2] + "，" + rel[1] + "，" + reading("relation", rel[0])));
        return info;
    }

    private static String hexagram(int upper, int lower) {
        List<String> trigrams = LocalData.section("readings.txt", "trigram");
        String name = LocalData.section("readings.txt", "hexagram").get(upper).split(" ")[lower];
        String upImage = trigrams.get(upper).split("\\|")[1];
        return upper == lower ? name + "为" + upImage : upImage + trigrams.get(lower).split("\\|")[1] + name;
    }

    // ---- eight characters ----

    private static EightChar eightCharOf(int year, int month, int day, int hour) {
        return SolarTime.fromYmdHms(year, month, day, hour, 0, 0).getLunarHour().getEightChar();
    }

    /** How many of the eight characters fall on each element, in the order 木火土金水. */
    private static int[] elementCounts(EightChar ec) {
        int[] counts = new int[5];
        for (SixtyCycle p : new SixtyCycle[]{ec.getYear(), ec.getMonth(), ec.getDay(), ec.getHour()}) {
            counts[index(p.getHeavenStem().getElement())]++;
            counts[index(p.getEarthBranch().getElement())]++;
        }
        return counts;
    }

    private static int index(Element e) {
        return ELEMENTS.indexOf(e.getName());
    }

    private static String countText(int[] counts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(i > 0 ? " " : "").append(ELEMENTS.charAt(i)).append(counts[i]);
        }
        return sb.toString();
    }

    private static String missing(int[] counts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(counts[i] == 0 ? String.valueOf(ELEMENTS.charAt(i)) : "");
        }
        return sb.toString();
    }

    private static String dayMaster(EightChar ec) {
        return ec.getDay().getHeavenStem().getName() + ec.getDay().getHeavenStem().getElement().getName();
    }

    static StkInfoOf8C eightChar(int year, int month, int day, int hour, int sex) {
        LunarHour lunarHour = SolarTime.fromYmdHms(year, month, day, hour, 0, 0).getLunarHour();
        EightChar ec = lunarHour.getEightChar();
        SixtyCycle[] pillars = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getHour()};
        int[] counts = elementCounts(ec);
        StringBuilder sounds = new StringBuilder();
        for (SixtyCycle p : pillars) {
            sounds.append(sounds.length() > 0 ? " " : "").append(p.getSound().getName());
        }
        StkInfoOf8C info = new StkInfoOf8C();
        info.content.add(new StkKeyValueOf8c("八字排盘")
                .add("公历：" + year + "年" + month + "月" + day + "日" + hour + "时，" + (sex == 2 ? "坤造" : "乾造"))
                .add("农历：" + lunarHour.toString().replaceFirst("^农历", ""))
                .add("八字：" + ec.getName())
                .add("纳音：" + sounds)
                .add("生肖：" + ec.getYear().getEarthBranch().getZodiac().getName())
                .add("日主：" + dayMaster(ec)));
        StkKeyValueOf8c countSection = new StkKeyValueOf8c("五行个数");
        for (int i = 0; i < 5; i++) {
            countSection.add(ELEMENTS.charAt(i) + "：" + counts[i] + "个");
        }
        info.content.add(countSection);

        Element self = ec.getDay().getHeavenStem().getElement();
        Element season = ec.getMonth().getEarthBranch().getElement();
        boolean inSeason = season.getName().equals(self.getName())
                || season.getReinforce().getName().equals(self.getName());
        int support = counts[index(self)] + counts[index(self.getReinforced())];
        boolean strong = support + (inSeason ? 1 : 0) >= 4;
        // A strong day master is eased by what it feeds, controls or is controlled by; a weak one is helped
        // by its own element and the one that feeds it. The least present of those is the favourable one.
        Element[] helpers = strong
                ? new Element[]{self.getReinforce(), self.getRestrain(), self.getRestrained()}
                : new Element[]{self.getReinforced(), self};
        Element favour = helpers[0];
        for (Element e : helpers) {
            favour = counts[index(e)] < counts[index(favour)] ? e : favour;
        }
        String lack = missing(counts);
        info.content.add(new StkKeyValueOf8c("命理分析")
                .add("五行分布：" + countText(counts) + "，" + (lack.isEmpty() ? "五行齐全" : "五行缺" + lack))
                .add("日主" + dayMaster(ec) + "生于" + ec.getMonth().getEarthBranch().getName() + "月，"
                        + (inSeason ? "得令" : "不得令") + "，同类与生扶共" + support + "个，日主" + (strong ? "偏旺" : "偏弱"))
                .add("性格：" + reading("element", self.getName()))
                .add("喜用五行为" + favour.getName() + "，" + reading("favour", favour.getName())));
        return info;
    }

    // ---- marriage ----

    static StkMarryInfoOf8C marriage(StkMarryOf8cParam other, StkMarryOf8cParam self) {
        EightChar a = eightCharOf(self.year, self.month, self.day, self.hour);
        EightChar b = eightCharOf(other.year, other.month, other.day, other.hour);
        int[] countA = elementCounts(a);
        int[] countB = elementCounts(b);
        StkMarryInfoOf8C info = new StkMarryInfoOf8C();
        info.content.add(person("本人八字", self, a));
        info.content.add(person("对方八字", other, b));
        info.content.add(new StkKeyValueOf8c("五行分布")
                .add("本人：" + countText(countA)).add("对方：" + countText(countB)));

        EarthBranch x = a.getYear().getEarthBranch();
        EarthBranch y = b.getYear().getEarthBranch();
        String branch = x.getCombine().getName().equals(y.getName()) ? "六合"
                : x.getOpposite().getName().equals(y.getName()) ? "六冲"
                : x.getIndex() != y.getIndex() && (x.getIndex() - y.getIndex()) % 4 == 0 ? "三合" : "平和";
        String[] rel = relation(a.getDay().getHeavenStem().getElement().getName(),
                b.getDay().getHeavenStem().getElement().getName());
        int score = 60 + ("六合".equals(branch) ? 20 : "三合".equals(branch) ? 15 : "六冲".equals(branch) ? -10 : 5)
                + ("生".equals(rel[0]) ? 10 : "比".equals(rel[0]) ? 5 : -5);
        StringBuilder complement = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (countA[i] == 0 && countB[i] > 0) {
                complement.append("本人缺").append(ELEMENTS.charAt(i)).append("而对方有，");
                score += 5;
            }
            if (countB[i] == 0 && countA[i] > 0) {
                complement.append("对方缺").append(ELEMENTS.charAt(i)).append("而本人有，");
                score += 5;
            }
        }
        score = Math.max(40, Math.min(98, score));
        String verdict = score >= 85 ? "上等婚配，两人情投意合，相互扶持，能够携手走得长远。"
                : score >= 70 ? "中上婚配，两人相处较为和谐，用心经营感情会越来越好。"
                : score >= 55 ? "中等婚配，两人各有特点，多体谅、多沟通便能和睦相处。"
                : "两人性格差异较大，需要更多的包容与耐心，磨合之后方能长久。";
        info.content.add(new StkKeyValueOf8c("合婚分析")
                .add("【年支合婚】")
                .add("年支合婚：本人属" + x.getZodiac().getName() + "，对方属" + y.getZodiac().getName() + "，"
                        + x.getName() + y.getName() + branch + "。" + reading("branch", branch))
                .add("【日主五行】")
                .add("日主五行：本人日主" + dayMaster(a) + "，对方日主" + dayMaster(b) + "，" + rel[1] + "，"
                        + reading("relation", rel[0]))
                .add("【五行互补】")
                .add("五行互补：" + (complement.length() > 0 ? complement + "五行可以互相弥补。"
                        : "双方五行没有明显的互补，各自保持平衡即可。"))
                .add("综合评分" + score + "分。" + verdict));
        return info;
    }

    private static StkKeyValueOf8c person(String title, StkMarryOf8cParam p, EightChar ec) {
        return new StkKeyValueOf8c(title)
                .add("公历：" + p.year + "年" + p.month + "月" + p.day + "日" + p.hour + "时"
                        + (p.address == null || p.address.isEmpty() ? "" : "，" + p.address))
                .add("八字：" + ec.getName())
                .add("生肖：" + ec.getYear().getEarthBranch().getZodiac().getName())
                .add("日主：" + dayMaster(ec));
    }
}
