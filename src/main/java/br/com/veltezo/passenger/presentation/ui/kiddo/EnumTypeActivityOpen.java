package br.com.veltezo.passenger.presentation.ui.kiddo;

/**
 * Tipo de dependente da tela: criança (tema azul) ou idoso (tema verde), com o nome que a API usa.
 */
public enum EnumTypeActivityOpen {
    KIDDO_BLUE("kiddo"),
    KIDDO_GREEN("senior");

    private final String name;

    EnumTypeActivityOpen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
