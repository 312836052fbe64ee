package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved reading. Type 1 is the eight-character chart, 2 the marriage match, 3 the four
 * pillars. Each person is a name, a label and a birth time; the second person is empty for types
 * 1 and 3.
 */
@Keep
public class MyRecordBean {

    public long time;
    public int type;
    public String name1;
    public String label1;
    public String birth1;
    public String name2;
    public String label2;
    public String birth2;
    public String result;

    public MyRecordBean(long time, int type, String name1, String label1, String birth1,
                        String name2, String label2, String birth2, String result) {
        this.time = time;
        this.type = type;
        this.name1 = name1;
        this.label1 = label1;
        this.birth1 = birth1;
        this.name2 = name2;
        this.label2 = label2;
        this.birth2 = birth2;
        this.result = result;
    }
}
