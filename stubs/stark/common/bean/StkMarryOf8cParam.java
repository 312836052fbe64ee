/* Stand-in for the closed "stark" app framework's StkMarryOf8cParam bean: one person's birth place and time for the marriage reading (not the vendor's code). */
package stark.common.bean;

public class StkMarryOf8cParam {
    public String address;
    public int year;
    public int month;
    public int day;
    public int hour;

    public StkMarryOf8cParam(String address, int year, int month, int day, int hour) {
        this.address = address;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
    }
}
