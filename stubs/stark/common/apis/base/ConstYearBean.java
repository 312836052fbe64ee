/* Stand-in for the closed "stark" app framework's ConstYearBean: one sign's computed fortune for the year (not the vendor's code). */
package stark.common.apis.base;

import java.util.List;

public class ConstYearBean {
    private final List<String> career;
    private final List<String> finance;
    private final List<String> love;
    private final List<String> health;
    private final Mima mima;

    public ConstYearBean(List<String> career, List<String> finance, List<String> love, List<String> health, Mima mima) {
        this.career = career;
        this.finance = finance;
        this.love = love;
        this.health = health;
        this.mima = mima;
    }

    public List<String> getCareer() {
        return career;
    }

    public List<String> getFinance() {
        return finance;
    }

    public List<String> getLove() {
        return love;
    }

    public List<String> getHealth() {
        return health;
    }

    public Mima getMima() {
        return mima;
    }

    /** The year's key word ("password") and what it means. */
    public static class Mima {
        private final List<String> text;

        public Mima(List<String> text) {
            this.text = text;
        }

        public List<String> getText() {
            return text;
        }
    }
}
