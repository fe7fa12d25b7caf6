/*
 * Exposes every id-tagged view of the activity_ticket_download_online_new layout as a public final
 * field. Two included layouts, titleBar and viewEmpty, are exposed as nested bindings. A subclass
 * builds the binding by passing all the handles to the protected constructor, which only stores
 * them; nothing here sets text, images or visibility. Each static inflate or bind overload reduces
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The default
 * DataBindingComponent is used when none is supplied.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityTicketDownloadOnlineNewBinding extends ViewDataBinding {

  /**
   * ivAddress is a RoundedImageView, which extends ImageView, so it can be passed anywhere only
   * image calls are needed. Corner rounding comes from that library.
   */
  @NonNull
  public final RoundedImageView ivAddress;

  @NonNull
  public final ImageView ivCode;

  /**
   * The four select images share one type and form two pairs. This class stores them independently
   * and keeps no selection state between them.
   */
  @NonNull
  public final ImageView ivMainSelectOne;

  @NonNull
  public final ImageView ivMainSelectTwo;

  @NonNull
  public final ImageView ivSubSelectOne;

  @NonNull
  public final ImageView ivSubSelectTwo;

  /**
   * ivTag1 to ivTag4 share one type and sit next to each other in the constructor. Their order
   * there is the only thing that keeps each field bound to the right view.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  /**
   * Three more ImageViews follow in a row, so the same ordering rule applies to them.
   */
  @NonNull
  public final ImageView ivTicketAddressCopy;

  @NonNull
  public final ImageView ivTicketPhone;

  @NonNull
  public final ImageView ivTicketPhoneCopy;

  /**
   * layoutBottom is a plain LinearLayout. layoutTop is a ShapeRelativeLayout from the shape
   * library, so children added to layoutTop need RelativeLayout layout parameters.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ShapeRelativeLayout layoutTop;

  /**
   * The ll fields are LinearLayout containers. Changing the visibility of one shows or hides all
   * of its child views at once.
   */
  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llGerInfo;

  @NonNull
  public final LinearLayout llStudentInfo;

  @NonNull
  public final LinearLayout llSubmitTime;

  @NonNull
  public final LinearLayout llTicketAddress;

  @NonNull
  public final LinearLayout llTicketContacts;

  @NonNull
  public final LinearLayout llTicketPhone;

  @NonNull
  public final LinearLayout llTicketSite;

  @NonNull
  public final LinearLayout llXsks;

  @NonNull
  public final LinearLayout llXxks;

  /**
   * Most ticket fields are TextViews, but a few share the prefix and differ in type. ticketImage
   * is a RoundedImageView, and ticketMajorJb and ticketSubLayout are LinearLayouts, so text calls
   * on those do not compile.
   */
  @NonNull
  public final TextView ticketAddress;

  @NonNull
  public final TextView ticketCardNumber;

  @NonNull
  public final TextView ticketContactsName;

  @NonNull
  public final RoundedImageView ticketImage;

  @NonNull
  public final TextView ticketIsComment;

  @NonNull
  public final TextView ticketMainOneName;

  @NonNull
  public final TextView ticketMainTowName;

  @NonNull
  public final TextView ticketMajor;

  @NonNull
  public final LinearLayout ticketMajorJb;

  @NonNull
  public final TextView ticketPhone;

  @NonNull
  public final TextView ticketPosition;

  @NonNull
  public final TextView ticketRoom;

  @NonNull
  public final TextView ticketSchoolName;

  @NonNull
  public final TextView ticketSex;

  @NonNull
  public final TextView ticketSite;

  @NonNull
  public final LinearLayout ticketSubLayout;

  @NonNull
  public final TextView ticketSubMajor;

  @NonNull
  public final TextView ticketSubOneName;

  @NonNull
  public final TextView ticketSubTowName;

  @NonNull
  public final TextView ticketText1;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView ticketTime1;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketTitleType;

  @NonNull
  public final TextView ticketUserName;

  @NonNull
  public final TextView ticketWritten;

  @NonNull
  public final TextView ticketWritten1;

  /**
   * titleBar here is a ViewTitlebarWriteBinding, a different class from the ViewTitlebarBinding in
   * the other bindings of this package. Code typed for one does not accept the other.
   */
  @NonNull
  public final ViewTitlebarWriteBinding titleBar;

  /**
   * tvEnterOnlineTest is a ShapeTextView. It is still a TextView, so the same text calls work on
   * it as on its neighbours.
   */
  @NonNull
  public final ShapeTextView tvEnterOnlineTest;

  @NonNull
  public final TextView tvFaceType;

  @NonNull
  public final TextView tvOfficialTestTime;

  @NonNull
  public final TextView tvPracticeTestTime;

  @NonNull
  public final TextView tvTicketSite;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYsqmMain;

  @NonNull
  public final TextView tvYsqmSub;

  @NonNull
  public final TextView tvYsqmText;

  /**
   * viewEmpty is also a nested binding. Its views are reached through it, and its root view is
   * viewEmpty.getRoot().
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Handles are passed in field-name order. Many neighbouring parameters share a type, so a
   * swapped pair still compiles and silently stores one view in another's field.
   */
  protected ActivityTicketDownloadOnlineNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAddress, ImageView ivCode, ImageView ivMainSelectOne,
      ImageView ivMainSelectTwo, ImageView ivSubSelectOne, ImageView ivSubSelectTwo,
      ImageView ivTag1, ImageView ivTag2, ImageView ivTag3, ImageView ivTag4,
      ImageView ivTicketAddressCopy, ImageView ivTicketPhone, ImageView ivTicketPhoneCopy,
      LinearLayout layoutBottom, ShapeRelativeLayout layoutTop, LinearLayout llAddressInfo,
      LinearLayout llGerInfo, LinearLayout llStudentInfo, LinearLayout llSubmitTime,
      LinearLayout llTicketAddress, LinearLayout llTicketContacts, LinearLayout llTicketPhone,
      LinearLayout llTicketSite, LinearLayout llXsks, LinearLayout llXxks, TextView ticketAddress,
      TextView ticketCardNumber, TextView ticketContactsName, RoundedImageView ticketImage,
      TextView ticketIsComment, TextView ticketMainOneName, TextView ticketMainTowName,
      TextView ticketMajor, LinearLayout ticketMajorJb, TextView ticketPhone,
      TextView ticketPosition, TextView ticketRoom, TextView ticketSchoolName, TextView ticketSex,
      TextView ticketSite, LinearLayout ticketSubLayout, TextView ticketSubMajor,
      TextView ticketSubOneName, TextView ticketSubTowName, TextView ticketText1,
      TextView ticketTime, TextView ticketTime1, TextView ticketTitle, TextView ticketTitleType,
      TextView ticketUserName, TextView ticketWritten, TextView ticketWritten1,
      ViewTitlebarWriteBinding titleBar, ShapeTextView tvEnterOnlineTest, TextView tvFaceType,
      TextView tvOfficialTestTime, TextView tvPracticeTestTime, TextView tvTicketSite,
      TextView tvTip, TextView tvYsqmMain, TextView tvYsqmSub, TextView tvYsqmText,
      ViewNoDataBinding viewEmpty) {
    // _localFieldCount comes from the subclass and tells the base class how many observed fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivCode = ivCode;
    this.ivMainSelectOne = ivMainSelectOne;
    this.ivMainSelectTwo = ivMainSelectTwo;
    this.ivSubSelectOne = ivSubSelectOne;
    this.ivSubSelectTwo = ivSubSelectTwo;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.ivTicketAddressCopy = ivTicketAddressCopy;
    this.ivTicketPhone = ivTicketPhone;
    this.ivTicketPhoneCopy = ivTicketPhoneCopy;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llAddressInfo = llAddressInfo;
    this.llGerInfo = llGerInfo;
    this.llStudentInfo = llStudentInfo;
    this.llSubmitTime = llSubmitTime;
    this.llTicketAddress = llTicketAddress;
    this.llTicketContacts = llTicketContacts;
    this.llTicketPhone = llTicketPhone;
    this.llTicketSite = llTicketSite;
    this.llXsks = llXsks;
    this.llXxks = llXxks;
    this.ticketAddress = ticketAddress;
    this.ticketCardNumber = ticketCardNumber;
    this.ticketContactsName = ticketContactsName;
    this.ticketImage = ticketImage;
    this.ticketIsComment = ticketIsComment;
    this.ticketMainOneName = ticketMainOneName;
    this.ticketMainTowName = ticketMainTowName;
    this.ticketMajor = ticketMajor;
    this.ticketMajorJb = ticketMajorJb;
    this.ticketPhone = ticketPhone;
    this.ticketPosition = ticketPosition;
    this.ticketRoom = ticketRoom;
    this.ticketSchoolName = ticketSchoolName;
    this.ticketSex = ticketSex;
    this.ticketSite = ticketSite;
    this.ticketSubLayout = ticketSubLayout;
    this.ticketSubMajor = ticketSubMajor;
    this.ticketSubOneName = ticketSubOneName;
    this.ticketSubTowName = ticketSubTowName;
    this.ticketText1 = ticketText1;
    this.ticketTime = ticketTime;
    this.ticketTime1 = ticketTime1;
    this.ticketTitle = ticketTitle;
    this.ticketTitleType = ticketTitleType;
    this.ticketUserName = ticketUserName;
    this.ticketWritten = ticketWritten;
    this.ticketWritten1 = ticketWritten1;
    // The nested bindings are only stored here. This constructor does not call setContainedBinding
    // on them.
    this.titleBar = titleBar;
    this.tvEnterOnlineTest = tvEnterOnlineTest;
    this.tvFaceType = tvFaceType;
    this.tvOfficialTestTime = tvOfficialTestTime;
    this.tvPracticeTestTime = tvPracticeTestTime;
    this.tvTicketSite = tvTicketSite;
    this.tvTip = tvTip;
    this.tvYsqmMain = tvYsqmMain;
    this.tvYsqmSub = tvYsqmSub;
    this.tvYsqmText = tvYsqmText;
    // Every field is final and set only here, so a handle can be cached for the life of the
    // binding. The NonNull annotations are hints for tools, not checks at run time.
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTicketDownloadOnlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root is non-null on this overload. attachToRoot decides whether the new tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDownloadOnlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityTicketDownloadOnlineNewBinding>inflateInternal(inflater, R.layout.activity_ticket_download_online_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDownloadOnlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDownloadOnlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is built detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ActivityTicketDownloadOnlineNewBinding>inflateInternal(inflater, R.layout.activity_ticket_download_online_new, null, false, component);
  }

  public static ActivityTicketDownloadOnlineNewBinding bind(@NonNull View view) {
    // Supplies the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDownloadOnlineNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding class by this layout id, so the view must have been inflated from
    // activity_ticket_download_online_new for the cast to hold.
    return (ActivityTicketDownloadOnlineNewBinding)bind(component, view, R.layout.activity_ticket_download_online_new);
  }
}
