/*
 * Integer ids for the bindable properties that layouts and observable models refer to. Each name
 * maps to one int, which binding code passes to calls such as notifyPropertyChanged and
 * setVariable to say which property changed or is being set.
 */
package br.com.veltezo.passenger;

public class BR {
  /**
   * Zero stands for every property at once, so notifying it makes a binding re-read all of its
   * values.
   */
  public static final int _all = 0;

  /**
   * The 37 named ids run consecutively from 1, with the names in alphabetical order; code should
   * use the constants rather than their raw numbers.
   */
  public static final int address = 1;

  public static final int arrivalTime = 2;

  public static final int avatar = 3;

  public static final int card = 4;

  public static final int description = 5;

  public static final int destination = 6;

  public static final int driver = 7;

  public static final int enumTypeActivityOpen = 8;

  public static final int estimate = 9;

  public static final int expanded = 10;

  public static final int icon = 11;

  public static final int isCreditCardRequirement = 12;

  public static final int item = 13;

  public static final int location = 14;

  public static final int message = 15;

  public static final int name = 16;

  public static final int notification = 17;

  public static final int onItemClickListener = 18;

  public static final int optionalAddress = 19;

  public static final int origin = 20;

  public static final int passanger = 21;

  public static final int promotionCode = 22;

  public static final int rating = 23;

  public static final int readOnly = 24;

  public static final int ride = 25;

  public static final int selected = 26;

  public static final int selectedLocation = 27;

  public static final int showAtmChat = 28;

  public static final int showCenter = 29;

  public static final int showLocationWaiting = 30;

  public static final int status = 31;

  public static final int tax = 32;

  public static final int ticket = 33;

  public static final int time = 34;

  public static final int user = 35;

  public static final int viewModel = 36;

  public static final int withPassenger = 37;
}
