package br.com.veltezo.passenger.domain.access.sms;

/**
 * Asks for a code to be sent to value (a phone, or an e-mail when type is EMAIL), and later
 * carries the code typed back for validation. userId is set when a signed-in user changes data.
 */
public class ActivationCode {

    private String value;

    private Long userId;

    private ActivationCodeTypeEnum type;

    private String code;

    public ActivationCode(String value) {
        this.value = value;
    }

    public ActivationCode(String value, ActivationCodeTypeEnum type) {
        this.value = value;
        this.type = type;
    }

    public ActivationCode(String value, Long userId, ActivationCodeTypeEnum type) {
        this.value = value;
        this.userId = userId;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
