/*
 * Describes a ride type: its icon sources, name, numeric id and Value amounts.
 */
package br.com.veltezo.passenger.domain.ride;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Type {

    @SerializedName("srcHoverIcon")
    public String hoverIcon;

    public String name;

    @SerializedName("srcIcon")
    public String icon;

    public Long id;

    public Value value;
}
