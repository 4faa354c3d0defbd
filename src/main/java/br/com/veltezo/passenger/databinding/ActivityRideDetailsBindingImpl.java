/*
 * Turns a Ride into the contents of the ride details screen. The constructor collects the layout's
 * views into an array, hands them to the abstract parent and marks everything dirty. setRide
 * stores the ride, sets a dirty bit and asks for a rebind. On that rebind, executeBindings reads
 * the ride once and derives every display value: currency strings, the title, the route summary
 * and the visibility of the favorite icons. It then writes those values to the views. The
 * dirty-flag word, guarded by this object's monitor, is the state the setters share with that
 * pass.
 */
package br.com.veltezo.passenger.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import java.text.NumberFormat;

public class ActivityRideDetailsBindingImpl extends ActivityRideDetailsBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings resolves only this layout's
   * own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 17 to 33 hold views reached only by id.
   * Slots 0 to 16 hold the views that receive bound values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 17);
    sViewsWithIds.put(R.id.cvDriver, 18);
    sViewsWithIds.put(R.id.cvPhoto, 19);
    sViewsWithIds.put(R.id.vwDivider, 20);
    sViewsWithIds.put(R.id.tvRoute, 21);
    sViewsWithIds.put(R.id.brValuesStart, 22);
    sViewsWithIds.put(R.id.brValuesEnd, 23);
    sViewsWithIds.put(R.id.tvTotalTitle, 24);
    sViewsWithIds.put(R.id.tvDiscountTitle, 25);
    sViewsWithIds.put(R.id.tvReceipt, 26);
    sViewsWithIds.put(R.id.tvSendReceipt, 27);
    sViewsWithIds.put(R.id.ivSendReceipt, 28);
    sViewsWithIds.put(R.id.vwValuesDivider, 29);
    sViewsWithIds.put(R.id.ivWhiteCircle, 30);
    sViewsWithIds.put(R.id.ivArrow, 31);
    sViewsWithIds.put(R.id.ivPinkCircle, 32);
    sViewsWithIds.put(R.id.btHelp, 33);
  }

  /**
   * The root ConstraintLayout, taken from slot 0 and kept only to clear its tag.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 4. Bit 2 marks a ride change and bit 4 a full refresh. Bits 8 to
   * 1024 are scratch bits used only inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 34 is the size of the bindings array, covering slots 0 to 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must follow the parent constructor's parameter order, not slot order. For example,
    // slot 23 is brValuesEnd and slot 22 is brValuesStart, which is the reverse of their
    // numbering.
    super(bindingComponent, root, 0, (Barrier) bindings[23], (Barrier) bindings[22],
        (Button) bindings[33], (CardView) bindings[18], (ImageView) bindings[3],
        (CardView) bindings[19], (ImageView) bindings[2], (Group) bindings[11],
        (ImageView) bindings[31], (ImageView) bindings[17], (ImageView) bindings[14],
        (ImageView) bindings[4], (ImageView) bindings[32], (ImageView) bindings[28],
        (ImageView) bindings[30], (TextView) bindings[7], (TextView) bindings[16],
        (TextView) bindings[13], (TextView) bindings[25], (TextView) bindings[15],
        (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9],
        (TextView) bindings[6], (TextView) bindings[26], (TextView) bindings[21],
        (TextView) bindings[8], (TextView) bindings[27], (TextView) bindings[1],
        (TextView) bindings[12], (TextView) bindings[24], (View) bindings[20],
        (View) bindings[29]);
    // Clears the lookup tags on the bound views, now that they have been placed in their fields.
    this.cvFavorite.setTag(null);
    this.cvUnfavorite.setTag(null);
    this.gpDiscount.setTag(null);
    this.ivPaymentMethod.setTag(null);
    this.ivPhoto.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCar.setTag(null);
    this.tvChargeStatus.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvFinal.setTag(null);
    this.tvLabel.setTag(null);
    this.tvName.setTag(null);
    this.tvOrigin.setTag(null);
    this.tvRating.setTag(null);
    this.tvRouteInfo.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTotal.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Forces the first executeBindings to fill every view even before any ride is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is inside the mask 6 that executeBindings tests, so this alone makes the next pass
      // write every view.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a setRide or invalidateAll has not yet been applied to the views.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  // Variable ids: 31 = status, 25 = ride
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller can tell that this layout has no such variable.
    if (31 == variableId) {
      setStatus((Status) variable);
    } else {
      if (25 != variableId) {
        return false;
      }
      setRide((Ride) variable);
    }
    return true;
  }

  @Override
  public void setStatus(Status status) {
    // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings takes
    // the status it shows from the ride, not from this field.
    this.mStatus = status;
  }

  @Override
  public void setRide(Ride ride) {
    // The dirty bit is set under the lock. If a pass has already taken its snapshot, the bit stays
    // set and is applied by the next pass.
    this.mRide = ride;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // 25 is the ride's variable id, so property listeners on this binding hear of the change.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent was given a count of 0), so this never asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags in one locked step. A bit set after this point causes a further
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Ride ride = this.mRide;
    // Nonzero when the ride changed (bit 2) or everything was invalidated (bit 4). Right after
    // construction the flags are 4, and 4 & 6 = 4.
    long rideChanged = dirtyFlags & 6L;
    boolean driverFavorite;
    Drawable paymentMethodIcon;
    String formattedTotal;
    boolean hasTotal;
    boolean notFavorite;
    String formattedDiscount;
    String destination;
    String chargeStatus;
    boolean hasDiscount;
    String formattedRating;
    String carWithPlate;
    String routeInfo;
    String title;
    String photoPath;
    String formattedTotalWithoutDiscount;
    Status status;
    String origin;
    String fullName;
    if (rideChanged != 0L) {
      Double discount;
      Double totalWithoutDiscount;
      Integer duration;
      Driver driver;
      Long id;
      Double total;
      Integer distance;
      PaymentMethod paymentMethod;
      // A null ride sets every source value to null. The steps below then see the same inputs as a
      // ride whose getters all return null.
      if (ride != null) {
        origin = ride.getOrigin();
        destination = ride.getDestination();
        chargeStatus = ride.getChargeStatus();
        paymentMethod = ride.getPaymentMethod();
        discount = ride.getDiscount();
        totalWithoutDiscount = ride.getTotalWithoutDiscount();
        duration = ride.getDuration();
        status = ride.getStatus();
        driver = ride.getDriver();
        id = ride.getId();
        total = ride.getTotal();
        distance = ride.getDistance();
      } else {
        paymentMethod = null;
        origin = null;
        destination = null;
        chargeStatus = null;
        discount = null;
        totalWithoutDiscount = null;
        duration = null;
        status = null;
        driver = null;
        id = null;
        total = null;
        distance = null;
      }
      // With no payment method, the icon resource id is 0.
      int paymentIconRes = paymentMethod != null ? paymentMethod.getIconRes(false) : 0;
      // safeUnbox turns null into zero, so a missing amount is formatted as zero money.
      // hasDiscount reads the boxed value to tell a missing discount from a zero one.
      double discountValue = ViewDataBinding.safeUnbox(discount);
      hasDiscount = discount != null;
      double totalWithoutDiscountValue = ViewDataBinding.safeUnbox(totalWithoutDiscount);
      int durationValue = ViewDataBinding.safeUnbox(duration);
      // The id goes in as a format argument of R.string.lbl_id and may be null.
      String idLabel = tvTitle.getResources().getString(R.string.lbl_id, id);
      double totalValue = ViewDataBinding.safeUnbox(total);
      int distanceValue = ViewDataBinding.safeUnbox(distance);
      String statusText = status != null ? status.toString() : null;
      if (driver != null) {
        formattedRating = driver.getFormattedRating();
        photoPath = driver.getPhotoPath();
        driverFavorite = driver.isFavorite();
        carWithPlate = driver.getCarWithPlate();
        fullName = driver.getFullName();
      } else {
        fullName = null;
        formattedRating = null;
        photoPath = null;
        driverFavorite = false;
        carWithPlate = null;
      }
      // Records which favorite case applies: 0x40 for a favorite driver, 0x20 otherwise.
      if (rideChanged != 0L) {
        if (driverFavorite) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      paymentMethodIcon = ContextCompat.getDrawable(getRoot().getContext(), paymentIconRes);
      // The discount is negated before formatting so it reads as a deduction. A discount of 5.0
      // becomes the default locale's currency text for -5.0.
      double negativeDiscount = -discountValue;
      formattedTotalWithoutDiscount = NumberFormat.getCurrencyInstance().format(totalWithoutDiscountValue);
      float durationSeconds = durationValue;
      String titlePrefix = idLabel + " - ";
      formattedTotal = NumberFormat.getCurrencyInstance().format(totalValue);
      // The charge status is shown only for a positive total. A missing total unboxes to 0 and
      // hides it.
      hasTotal = totalValue > 0.0;
      float distanceMeters = distanceValue;
      notFavorite = !driverFavorite;
      // 0x10 marks a driver who is not a favorite and 8 one who is. Only 0x10 lets the unfavorite
      // icon appear later.
      if ((dirtyFlags & 6L) != 0L) {
        if (notFavorite) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 8L;
        }
      }
      formattedDiscount = NumberFormat.getCurrencyInstance().format(negativeDiscount);
      Object[] routeInfoArgs = new Object[2];
      title = titlePrefix + statusText;
      // Rounds up to whole minutes: a duration of 125 gives 125 / 60 ≈ 2.08, shown as 3.
      int minutes = (int) Math.ceil(durationSeconds / 60.0F);
      Resources resources = tvRouteInfo.getResources();
      // distance in kilometers, duration in whole minutes
      routeInfoArgs[0] = distanceMeters / 1000.0F;
      routeInfoArgs[1] = minutes;
      // With a distance of 2500 and a duration of 125, the string receives 2.5 and 3.
      routeInfo = resources.getString(R.string.lbl_route_info, routeInfoArgs);
    } else {
      // Without a ride change these are placeholders. None is written, because the view updates
      // below run under the same mask.
      photoPath = null;
      fullName = null;
      hasTotal = false;
      carWithPlate = null;
      paymentMethodIcon = null;
      notFavorite = false;
      destination = null;
      status = null;
      formattedTotal = null;
      formattedDiscount = null;
      chargeStatus = null;
      hasDiscount = false;
      formattedTotalWithoutDiscount = null;
      title = null;
      routeInfo = null;
      formattedRating = null;
      origin = null;
      driverFavorite = false;
    }
    boolean showUnfavorite;
    // The unfavorite icon needs the bit 0x10 and a ride status that compareTo finds equal to
    // FINISHED.
    if ((dirtyFlags & 0x10L) != 0L && Status.FINISHED.compareTo(status) == 0) {
      showUnfavorite = true;
    } else {
      showUnfavorite = false;
    }
    boolean showFavorite;
    // The favorite icon needs the bit 0x40 and a FINISHED status, read again from the ride.
    if ((dirtyFlags & 0x40L) != 0L) {
      Status rideStatus = ride != null ? ride.getStatus() : null;
      if (Status.FINISHED.compareTo(rideStatus) == 0) {
        showFavorite = true;
      } else {
        showFavorite = false;
      }
    } else {
      showFavorite = false;
    }
    long visibilityChanged = dirtyFlags & 6L;
    int favoriteVisibility;
    int unfavoriteVisibility;
    if (visibilityChanged != 0L) {
      // Each icon is turned off unless the driver's favorite state matches it. The two states
      // exclude each other, so at most one icon is visible.
      if (!notFavorite) {
        showUnfavorite = false;
      }
      if (!driverFavorite) {
        showFavorite = false;
      }
      if (visibilityChanged != 0L) {
        dirtyFlags |= showUnfavorite ? 1024L : 512L;
      }
      if ((dirtyFlags & 6L) != 0L) {
        dirtyFlags |= showFavorite ? 256L : 128L;
      }
      // Hidden icons use GONE, so they take no space in the layout.
      favoriteVisibility = View.GONE;
      unfavoriteVisibility = showUnfavorite ? View.VISIBLE : View.GONE;
      if (showFavorite) {
        favoriteVisibility = View.VISIBLE;
      }
    } else {
      // Placeholders only, since the writes below are skipped whenever this branch runs.
      favoriteVisibility = 0;
      unfavoriteVisibility = 0;
    }
    // Every view write shares this one guard, so a pass with neither bit 2 nor bit 4 set leaves
    // the views untouched.
    if ((dirtyFlags & 6L) != 0L) {
      this.cvFavorite.setVisibility(favoriteVisibility);
      this.cvUnfavorite.setVisibility(unfavoriteVisibility);
      ViewUtils.setVisible(this.gpDiscount, hasDiscount);
      ImageViewBindingAdapter.setImageDrawable(this.ivPaymentMethod, paymentMethodIcon);
      ViewUtils.setStaticSrc(this.ivPhoto, photoPath);
      TextViewBindingAdapter.setText(this.tvCar, carWithPlate);
      TextViewBindingAdapter.setText(this.tvChargeStatus, chargeStatus);
      // The text is set first. Its visibility then comes from hasTotal alone, whatever the text
      // holds.
      ViewUtils.setVisible(this.tvChargeStatus, hasTotal);
      TextViewBindingAdapter.setText(this.tvDiscount, formattedDiscount);
      TextViewBindingAdapter.setText(this.tvFinal, formattedTotal);
      TextViewBindingAdapter.setText(this.tvLabel, destination);
      TextViewBindingAdapter.setText(this.tvName, fullName);
      TextViewBindingAdapter.setText(this.tvOrigin, origin);
      TextViewBindingAdapter.setText(this.tvRating, formattedRating);
      TextViewBindingAdapter.setText(this.tvRouteInfo, routeInfo);
      TextViewBindingAdapter.setText(this.tvTitle, title);
      TextViewBindingAdapter.setText(this.tvTotal, formattedTotalWithoutDiscount);
    }
  }
}
