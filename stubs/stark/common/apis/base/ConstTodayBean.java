/* Stand-in for the closed "stark" app framework's ConstTodayBean: one sign's computed daily fortune (not the vendor's code). */
package stark.common.apis.base;

public class ConstTodayBean {
    private final String health;
    private final String work;
    private final String love;
    private final String number;
    private final String summary;
    private final String qFriend;

    /** health, work and love are plain integers 0-100 as text; number is the lucky number as text. */
    public ConstTodayBean(String health, String work, String love, String number, String summary, String qFriend) {
        this.health = health;
        this.work = work;
        this.love = love;
        this.number = number;
        this.summary = summary;
        this.qFriend = qFriend;
    }

    public String getHealth() {
        return health;
    }

    public String getWork() {
        return work;
    }

    public String getLove() {
        return love;
    }

    public String getNumber() {
        return number;
    }

    public String getSummary() {
        return summary;
    }

    public String getQFriend() {
        return qFriend;
    }
}
