/*
 * Holds typed references to every view the page_car_info layout needs, so callers reach them
 * through fields instead of repeated id lookups. An instance comes only from inflate or bind:
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the included title bar in its own binding and
 * passes everything to the private constructor. It stops at the first id that yields null and
 * throws a NullPointerException naming that id, so a returned object never has a null field. The
 * root must be a ConstraintLayout; getRoot and rootParentView both refer to it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.common.CommonSelectView;
import com.torlenor.news.ui.controller.car.view.SelectBusinessView;

/**
 * Instances never change: every field is final and set once in the private constructor, and only
 * bind calls that constructor, so each binding stays tied to the one view tree it was made from.
 */
public final class PageCarInfoBinding implements ViewBinding {
    /**
     * Root of the view tree, kept private and exposed through getRoot. bind fills it by casting
     * the view it was given, so it is the same object as rootParentView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ShapeBgConstraintLayout clLogo;

    @NonNull
    public final CommonSelectView csCity;

    @NonNull
    public final CommonSelectView csMake;

    @NonNull
    public final ShapeBgEditText etAddress;

    @NonNull
    public final ShapeBgEditText etDealerPhone;

    @NonNull
    public final ShapeBgEditText etDealership;

    @NonNull
    public final ShapeBgEditText etWebsite;

    @NonNull
    public final RoundImageView ivLogo;

    @NonNull
    public final ImageView ivNewCar;

    @NonNull
    public final ImageView ivRentCar;

    @NonNull
    public final ImageView ivSaleCar;

    @NonNull
    public final ShapeBgLinear llAddSaler;

    @NonNull
    public final LinearLayout llContactInformation;

    @NonNull
    public final LinearLayout llDealerPhone;

    @NonNull
    public final LinearLayout llDealership;

    @NonNull
    public final LinearLayout llLogo;

    @NonNull
    public final LinearLayout llMainBusiness;

    @NonNull
    public final LinearLayout llNewCar;

    @NonNull
    public final LinearLayout llRentCar;

    @NonNull
    public final LinearLayout llSale;

    @NonNull
    public final LinearLayout llSaleCar;

    @NonNull
    public final LinearLayout llServiceTime;

    @NonNull
    public final ShapeBgLinear llUploadLogo;

    @NonNull
    public final LinearLayout llWebsite;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final FrameLayout locationPop;

    /**
     * Same object as rootView. bind takes it by casting the root rather than by an id lookup, so
     * it exists whenever bind succeeds.
     */
    @NonNull
    public final ConstraintLayout rootParentView;

    @NonNull
    public final SelectBusinessView sbvBusiness;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds the nested binding for the included title bar rather than a view; that binding's own
     * fields give access to the views inside the include.
     */
    @NonNull
    public final IncActionbarCommonBinding titleBar;

    /**
     * The warning text views are only checked for presence; bind sets neither their text nor their
     * visibility.
     */
    @NonNull
    public final TextView tvAddSaleWarning;

    @NonNull
    public final TextView tvBusinessWarning;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDealerPhoneWarning;

    @NonNull
    public final TextView tvDealershipWarning;

    @NonNull
    public final ShapeBgTextView tvLogo;

    @NonNull
    public final TextView tvLogoWarning;

    @NonNull
    public final TextView tvMainBusinessWarning;

    @NonNull
    public final TextView tvNewCar;

    @NonNull
    public final ShapeBgTextView tvReUpload;

    @NonNull
    public final TextView tvRentCar;

    @NonNull
    public final TextView tvSaleCar;

    @NonNull
    public final ShapeBgTextView tvSubmit;

    @NonNull
    public final TextView tvWebsiteWarning;

    /**
     * Takes every view positionally, in field order. Many parameters share a type such as TextView
     * or LinearLayout, so swapping two arguments in the call from bind still compiles but wires a
     * field to the wrong view.
     */
    private PageCarInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ShapeBgConstraintLayout clLogo, @NonNull CommonSelectView csCity,
            @NonNull CommonSelectView csMake, @NonNull ShapeBgEditText etAddress,
            @NonNull ShapeBgEditText etDealerPhone, @NonNull ShapeBgEditText etDealership,
            @NonNull ShapeBgEditText etWebsite, @NonNull RoundImageView ivLogo, @NonNull ImageView ivNewCar,
            @NonNull ImageView ivRentCar, @NonNull ImageView ivSaleCar, @NonNull ShapeBgLinear llAddSaler,
            @NonNull LinearLayout llContactInformation, @NonNull LinearLayout llDealerPhone,
            @NonNull LinearLayout llDealership, @NonNull LinearLayout llLogo, @NonNull LinearLayout llMainBusiness,
            @NonNull LinearLayout llNewCar, @NonNull LinearLayout llRentCar, @NonNull LinearLayout llSale,
            @NonNull LinearLayout llSaleCar, @NonNull LinearLayout llServiceTime,
            @NonNull ShapeBgLinear llUploadLogo, @NonNull LinearLayout llWebsite, @NonNull LinearLayout loadingView,
            @NonNull FrameLayout locationPop, @NonNull ConstraintLayout rootParentView,
            @NonNull SelectBusinessView sbvBusiness, @NonNull NestedScrollView scrollView,
            @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvAddSaleWarning,
            @NonNull TextView tvBusinessWarning, @NonNull TextView tvContent,
            @NonNull TextView tvDealerPhoneWarning, @NonNull TextView tvDealershipWarning,
            @NonNull ShapeBgTextView tvLogo, @NonNull TextView tvLogoWarning,
            @NonNull TextView tvMainBusinessWarning, @NonNull TextView tvNewCar,
            @NonNull ShapeBgTextView tvReUpload, @NonNull TextView tvRentCar, @NonNull TextView tvSaleCar,
            @NonNull ShapeBgTextView tvSubmit, @NonNull TextView tvWebsiteWarning) {
        // Plain assignments with no checks; the non-null values rely on bind having rejected every
        // null lookup first.
        this.rootView = rootView;
        this.clContent = clContent;
        this.clLogo = clLogo;
        this.csCity = csCity;
        this.csMake = csMake;
        this.etAddress = etAddress;
        this.etDealerPhone = etDealerPhone;
        this.etDealership = etDealership;
        this.etWebsite = etWebsite;
        this.ivLogo = ivLogo;
        this.ivNewCar = ivNewCar;
        this.ivRentCar = ivRentCar;
        this.ivSaleCar = ivSaleCar;
        this.llAddSaler = llAddSaler;
        this.llContactInformation = llContactInformation;
        this.llDealerPhone = llDealerPhone;
        this.llDealership = llDealership;
        this.llLogo = llLogo;
        this.llMainBusiness = llMainBusiness;
        this.llNewCar = llNewCar;
        this.llRentCar = llRentCar;
        this.llSale = llSale;
        this.llSaleCar = llSaleCar;
        this.llServiceTime = llServiceTime;
        this.llUploadLogo = llUploadLogo;
        this.llWebsite = llWebsite;
        this.loadingView = loadingView;
        this.locationPop = locationPop;
        this.rootParentView = rootParentView;
        this.sbvBusiness = sbvBusiness;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAddSaleWarning = tvAddSaleWarning;
        this.tvBusinessWarning = tvBusinessWarning;
        this.tvContent = tvContent;
        this.tvDealerPhoneWarning = tvDealerPhoneWarning;
        this.tvDealershipWarning = tvDealershipWarning;
        this.tvLogo = tvLogo;
        this.tvLogoWarning = tvLogoWarning;
        this.tvMainBusinessWarning = tvMainBusinessWarning;
        this.tvNewCar = tvNewCar;
        this.tvReUpload = tvReUpload;
        this.tvRentCar = tvRentCar;
        this.tvSaleCar = tvSaleCar;
        this.tvSubmit = tvSubmit;
        this.tvWebsiteWarning = tvWebsiteWarning;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing the View return type of the
     * ViewBinding interface so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no parent supplies layout params for the
     * root; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static PageCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added through
     * parent.addView. With false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static PageCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. The
        // parent still supplies layout params for the root, and the attach happens as a separate
        // addView call below, after which bind runs on the same root.
        View root = inflater.inflate(R.layout.page_car_info, parent, false);
        // Attaching happens before bind, so a missing id still throws after the root has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // With attach set to false, inflate returns the layout's own root, never the parent, which
        // is why that view goes straight to bind.
        return bind(root);
    }

    /**
     * Works on any view tree already built from this layout, not only one from inflate. rootView
     * must be a ConstraintLayout and contain every id looked up below; otherwise this method
     * throws instead of returning.
     */
    @NonNull
    public static PageCarInfoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Control leaves this block only through the return at its end or through a break. A break
        // skips the constructor call entirely, so a partly filled binding can never exist.
        missingId: {
            // id is assigned before every lookup, not only when one fails, so a break names that
            // exact lookup. Dropping one of these assignments would make a miss report the
            // previous id instead.
            id = R.id.clContent;
            // findChildViewById searches the root's descendants by id and returns null when
            // nothing matches. The result type is taken from the variable, so a view of another
            // class under this id fails with ClassCastException rather than null.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clLogo;
            ShapeBgConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
            if (clLogo == null) {
                break missingId;
            }

            id = R.id.csCity;
            CommonSelectView csCity = ViewBindings.findChildViewById(rootView, id);
            // Checks run in order and stop at the first miss. For example, if csCity and tvSubmit
            // were both absent, the break here fires with id equal to R.id.csCity, tvSubmit is
            // never searched, and only csCity appears in the message.
            if (csCity == null) {
                break missingId;
            }

            id = R.id.csMake;
            CommonSelectView csMake = ViewBindings.findChildViewById(rootView, id);
            if (csMake == null) {
                break missingId;
            }

            id = R.id.etAddress;
            ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etDealerPhone;
            ShapeBgEditText etDealerPhone = ViewBindings.findChildViewById(rootView, id);
            if (etDealerPhone == null) {
                break missingId;
            }

            id = R.id.etDealership;
            ShapeBgEditText etDealership = ViewBindings.findChildViewById(rootView, id);
            if (etDealership == null) {
                break missingId;
            }

            id = R.id.etWebsite;
            ShapeBgEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
            if (etWebsite == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivNewCar;
            ImageView ivNewCar = ViewBindings.findChildViewById(rootView, id);
            if (ivNewCar == null) {
                break missingId;
            }

            id = R.id.ivRentCar;
            ImageView ivRentCar = ViewBindings.findChildViewById(rootView, id);
            if (ivRentCar == null) {
                break missingId;
            }

            id = R.id.ivSaleCar;
            ImageView ivSaleCar = ViewBindings.findChildViewById(rootView, id);
            if (ivSaleCar == null) {
                break missingId;
            }

            id = R.id.llAddSaler;
            ShapeBgLinear llAddSaler = ViewBindings.findChildViewById(rootView, id);
            if (llAddSaler == null) {
                break missingId;
            }

            id = R.id.llContactInformation;
            LinearLayout llContactInformation = ViewBindings.findChildViewById(rootView, id);
            if (llContactInformation == null) {
                break missingId;
            }

            id = R.id.llDealerPhone;
            LinearLayout llDealerPhone = ViewBindings.findChildViewById(rootView, id);
            if (llDealerPhone == null) {
                break missingId;
            }

            id = R.id.llDealership;
            LinearLayout llDealership = ViewBindings.findChildViewById(rootView, id);
            if (llDealership == null) {
                break missingId;
            }

            id = R.id.llLogo;
            LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
            if (llLogo == null) {
                break missingId;
            }

            id = R.id.llMainBusiness;
            LinearLayout llMainBusiness = ViewBindings.findChildViewById(rootView, id);
            if (llMainBusiness == null) {
                break missingId;
            }

            id = R.id.llNewCar;
            LinearLayout llNewCar = ViewBindings.findChildViewById(rootView, id);
            if (llNewCar == null) {
                break missingId;
            }

            id = R.id.llRentCar;
            LinearLayout llRentCar = ViewBindings.findChildViewById(rootView, id);
            if (llRentCar == null) {
                break missingId;
            }

            id = R.id.llSale;
            LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
            if (llSale == null) {
                break missingId;
            }

            id = R.id.llSaleCar;
            LinearLayout llSaleCar = ViewBindings.findChildViewById(rootView, id);
            if (llSaleCar == null) {
                break missingId;
            }

            id = R.id.llServiceTime;
            LinearLayout llServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (llServiceTime == null) {
                break missingId;
            }

            id = R.id.llUploadLogo;
            ShapeBgLinear llUploadLogo = ViewBindings.findChildViewById(rootView, id);
            if (llUploadLogo == null) {
                break missingId;
            }

            id = R.id.llWebsite;
            LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llWebsite == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.locationPop;
            FrameLayout locationPop = ViewBindings.findChildViewById(rootView, id);
            if (locationPop == null) {
                break missingId;
            }

            // The root itself is not searched for but cast directly. A root that is not a
            // ConstraintLayout fails here with ClassCastException, unless an earlier lookup has
            // already broken out.
            ConstraintLayout rootParentView = (ConstraintLayout) rootView;

            id = R.id.sbvBusiness;
            SelectBusinessView sbvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (sbvBusiness == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The included title bar is found as a plain View because only its presence is checked
            // here; typing its contents is left to the nested binding.
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // IncActionbarCommonBinding.bind resolves the views inside the include. The nested
            // binding, not the raw view, is what ends up in titleBar.
            IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

            id = R.id.tvAddSaleWarning;
            TextView tvAddSaleWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSaleWarning == null) {
                break missingId;
            }

            id = R.id.tvBusinessWarning;
            TextView tvBusinessWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessWarning == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDealerPhoneWarning;
            TextView tvDealerPhoneWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDealerPhoneWarning == null) {
                break missingId;
            }

            id = R.id.tvDealershipWarning;
            TextView tvDealershipWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDealershipWarning == null) {
                break missingId;
            }

            id = R.id.tvLogo;
            ShapeBgTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tvLogoWarning;
            TextView tvLogoWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoWarning == null) {
                break missingId;
            }

            id = R.id.tvMainBusinessWarning;
            TextView tvMainBusinessWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBusinessWarning == null) {
                break missingId;
            }

            id = R.id.tvNewCar;
            TextView tvNewCar = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCar == null) {
                break missingId;
            }

            id = R.id.tvReUpload;
            ShapeBgTextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvReUpload == null) {
                break missingId;
            }

            id = R.id.tvRentCar;
            TextView tvRentCar = ViewBindings.findChildViewById(rootView, id);
            if (tvRentCar == null) {
                break missingId;
            }

            id = R.id.tvSaleCar;
            TextView tvSaleCar = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleCar == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            ShapeBgTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Last required id. Adding a view to this binding needs a lookup like these, a new
            // field, and a new constructor parameter in the matching position.
            id = R.id.tvWebsiteWarning;
            TextView tvWebsiteWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsiteWarning == null) {
                break missingId;
            }

            // The root is cast again for the rootView slot and also passed as rootParentView, so
            // getRoot and rootParentView return the same object; titleBar receives the nested
            // binding.
            return new PageCarInfoBinding((ConstraintLayout) rootView, clContent, clLogo, csCity, csMake, etAddress,
                    etDealerPhone, etDealership, etWebsite, ivLogo, ivNewCar, ivRentCar, ivSaleCar, llAddSaler,
                    llContactInformation, llDealerPhone, llDealership, llLogo, llMainBusiness, llNewCar, llRentCar,
                    llSale, llSaleCar, llServiceTime, llUploadLogo, llWebsite, loadingView, locationPop, rootParentView,
                    sbvBusiness, scrollView, binding_titleBar, tvAddSaleWarning, tvBusinessWarning, tvContent,
                    tvDealerPhoneWarning, tvDealershipWarning, tvLogo, tvLogoWarning, tvMainBusinessWarning, tvNewCar,
                    tvReUpload, tvRentCar, tvSaleCar, tvSubmit, tvWebsiteWarning);
        }
        // Reached only through a break. getResourceName turns the failing id into a full name of
        // the form package:id/entry, so a missing tvSubmit is reported as a name ending in
        // id/tvSubmit rather than a raw integer; an id unknown to these Resources would raise
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException signals a layout that lacks a required view, not a null
        // argument; concat joins the fixed prefix with the resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
