/*
 * Wraps the map an Alipay payment call hands back, keeping only its resultStatus and result
 * entries; a key the map lacks leaves that field null.
 */
package gone.com.sipsmarttravel.bean;

import java.util.Map;

/**
 * The answer of an Alipay payment: resultStatus "9000" means paid.
 */
public class AliPayResult {

    private final String resultStatus;
    private final String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
