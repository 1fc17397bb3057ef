// Stand-in for the app's backend: a refused request, answered with its code and message (and encrypted {} data).
package crmserver;

public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String msg) {
        this(CrmServer.FAIL, msg);
    }
}
