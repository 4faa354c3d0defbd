/*
 * Lists document and term types, each paired with a lowercase key string that toString returns in
 * place of the constant's name.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

public enum TermsTypesEnum {
    ENDERECO("address"),
    INSS("inss"),
    CURSO("course"),
    TERMO_DE_USO_MOTORISTA("driver-use-term"),
    TERMO_DE_USO_PASSAGEIRA("passenger-use-term"),
    POLITICA_PRIVACIDADE("privacy-policy");

    private String description;

    TermsTypesEnum(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
