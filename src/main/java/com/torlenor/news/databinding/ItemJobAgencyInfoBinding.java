/*
 * Holds the views of item_job_agency_info: a LinearLayout root, three LinearLayout children and
 * two TextViews. inflate creates the tree and calls bind. bind resolves the five children by id in
 * declaration order and calls the private constructor once all are found. Some field names differ
 * from their ids, so the ids used in bind are the ones that must match the layout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemJobAgencyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llWebSite;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvWebsite;

  private ItemJobAgencyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llWebSite, @NonNull TextView tvDetails, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.llContacts = llContacts;
    this.llDetail = llDetail;
    this.llWebSite = llWebSite;
    this.tvDetails = tvDetails;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobAgencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobAgencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_agency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobAgencyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is ll_contacts, while the field is llContacts. Renaming the id in the layout means
      // changing this line too.
      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llWebSite;
      LinearLayout llWebSite = ViewBindings.findChildViewById(rootView, id);
      if (llWebSite == null) {
        break missingId;
      }

      // The same naming split applies here and below: tv_details feeds tvDetails and tv_website
      // feeds tvWebsite, while llDetail and llWebSite keep matching names.
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout.
      return new ItemJobAgencyInfoBinding((LinearLayout) rootView, llContacts, llDetail, llWebSite,
          tvDetails, tvWebsite);
    }
    // If tv_website is the missing view, the message names it as package:id/tv_website, the id as
    // written rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
