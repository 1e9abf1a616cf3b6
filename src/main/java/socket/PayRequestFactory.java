/*
 * Builds the socket's request lines: each method fills one bean and hands it, with its command
 * code, to RequestBuilder2.buildRequest.
 */
package socket;

import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.scan.CreateCode;
import com.brivonix.sgh.mvp.bean.scan.OrderId;
import com.brivonix.sgh.mvp.bean.scan.Sid;

import app.network.RequestBuilder2;

public class PayRequestFactory {

    /** Answered with event 102. */
    public static String createHeartbeat() {
        Sid sid = new Sid();
        // The heartbeat carries the sid of the current user session.
        sid.sid = UserSession.getSid();
        return RequestBuilder2.buildRequest(101, sid);
    }

    /**
     * payMode 1 WeChat / 2 Alipay; payType "2" efun code, otherwise the traditional code.
     * Answered with event 201 (the code), later 103/104/108/110/120/121.
     */
    public static String createPayRequest(int payMode, String payType, String accountFundingType,
                                          String payPassword, int businessType, String equityCode) {
        CreateCode code = new CreateCode();
        code.payType = payMode;
        // Comparing against the literal makes null harmless: "2" gives 2, while "1", null or any
        // other value gives 1.
        code.scanCodeType = "2".equals(payType) ? 2 : 1;
        code.accountFundingType = accountFundingType;
        code.payPassword = payPassword;
        code.businessType = businessType;
        code.equityCode = equityCode;
        return RequestBuilder2.buildRequest(201, code);
    }

    /** Cancels the third-party payment of the order. */
    public static String create(String orderId) {
        OrderId id = new OrderId();
        id.orderId = orderId;
        return RequestBuilder2.buildRequest(108, id);
    }
}
