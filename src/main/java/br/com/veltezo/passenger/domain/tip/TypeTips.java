/*
 * Lists three tip kinds, each bound to a fixed string key that getType returns.
 */
package br.com.veltezo.passenger.domain.tip;

public enum TypeTips {

    HOME("home_tip"),
    RECURRENCE("recurrence_tip"),
    SINGLE("single_tip");

    private String type;

    TypeTips(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
