/*
 * A payment option with id, name, slug and validity flag, moved through Parcels by its wrapper.
 * Equality and hashing use only id, so two methods with the same id but different names count as
 * one in sets and maps. getIconRes picks a drawable from the slug and an optional card brand, in a
 * full-colour or gray version.
 */
package br.com.veltezo.passenger.domain.payment;

import br.com.veltezo.passenger.R;

import org.parceler.Parcel;

@Parcel
public class PaymentMethod {
    public Long id;
    public String name;
    public String slug;
    public Boolean isValid;

    private static final String SLUG_MONEY = "money";
    private static final String SLUG_DEBIT_CARD = "debit-card";

    private static final String BRAND_VISA = "visa";
    private static final String BRAND_MASTERCARD = "mastercard";

    public PaymentMethod() {
    }

    public PaymentMethod(String name) {
        this.name = name;
    }

    public PaymentMethod(Long id, String name, String slug, Boolean isValid) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.isValid = isValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentMethod paymentType = (PaymentMethod) o;

        // Equality depends only on id. Two null ids are equal.
        return id != null ? id.equals(paymentType.id) : paymentType.id == null;

    }

    /**
     * Matches equals: a null id hashes to 0, consistent with two null ids being equal.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * With no brand, any slug other than money or debit-card gets the generic credit-card icon.
     */
    public int getIconRes(boolean onlyGray){
        return getIconRes(onlyGray, null);
    }

    /**
     * Obter o Resource do icone conforme o método do pagamento.
     *
     * @param onlyGray se deve ser a versao cinza (para icone desabilitados)
     * @return Resource para icone de acordo com o metodo de pagemento.
     */
    public int getIconRes(boolean onlyGray, String creditCardBrand) {
        // slug must be non-null, because a switch on a null String throws NullPointerException.
        // Example: slug "money" with onlyGray true returns ic_money_gray.
        switch (slug) {
            case SLUG_MONEY:
                return onlyGray ? R.drawable.ic_money_gray : R.drawable.ic_money;
            case SLUG_DEBIT_CARD:
                return onlyGray ? R.drawable.ic_debit_card_gray : R.drawable.ic_debit_card;
            // Every other slug is treated as a card. Brand matching is exact and case-sensitive,
            // so "Visa" or a null brand falls through to the generic credit-card icon.
            default:
                if (creditCardBrand != null) {
                    switch (creditCardBrand) {
                        case BRAND_MASTERCARD:
                            return onlyGray ? R.drawable.ic_mastercard_gray : R.drawable.ic_mastercard;
                        case BRAND_VISA:
                            return onlyGray ? R.drawable.ic_visa_gray : R.drawable.ic_visa;
                    }
                }
                return onlyGray ? R.drawable.ic_credit_card_gray : R.drawable.ic_credit_card;
        }
    }


}
