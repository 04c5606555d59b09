package com.lanbevo.lanrelor.rubikpay.model;

/**
 * Alipay's answer, read from its result string resultStatus={..};memo={..};result={..}.
 */
public class ALiPayResult {
    /**
     * Stays null when the raw string is null or has no resultStatus part.
     */
    private String resultStatus;

    public ALiPayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={")) {
                // The text between the opening brace and the last "}". For example,
                // "resultStatus={9000}" gives "9000".
                resultStatus = part.substring("resultStatus={".length(), part.lastIndexOf("}"));
            }
        }
    }

    /** "9000" paid, "8000" being confirmed, anything else (or null) not paid. */
    public String getResultStatus() {
        return resultStatus;
    }
}
