/* Stand-in for the closed "stark" app framework's translate result (not the vendor's code). */
package stark.common.other.bean;

public class TranslateRet {
    private String errCode;

    public String getErrCode() {
        return errCode;
    }
}
