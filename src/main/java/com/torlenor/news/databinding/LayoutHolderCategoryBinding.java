/*
 * Wraps one inflated instance of R.layout.layout_holder_category in an object with typed, final
 * references to its root LinearLayout and 57 descendant views. These are 19 TextViews, 19
 * RelativeLayouts and 19 plain Views, one of each per name suffix. Callers either call inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a tree they already
 * have. bind looks every id up once, in a fixed order, and either returns a fully populated
 * binding or throws naming the first id it could not find. After construction nothing is
 * reassigned, so the same binding can be reused for as long as its view tree lives.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete type; every other access goes through the public final fields.
 */
public final class LayoutHolderCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it is given to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 19 TextView fields share their suffixes with the rv and view fields below. bind finds each
   * one by its own id, so the code links a TextView, RelativeLayout and View of the same suffix
   * only through that naming pattern and never through any lookup between them.
   */
  @NonNull
  public final TextView categoryAll;

  @NonNull
  public final TextView categoryBread;

  @NonNull
  public final TextView categoryChuanXiang;

  @NonNull
  public final TextView categoryDesert;

  @NonNull
  public final TextView categoryEuropean;

  @NonNull
  public final TextView categoryFamily;

  @NonNull
  public final TextView categoryHotpotBbq;

  @NonNull
  public final TextView categoryHuZhe;

  @NonNull
  public final TextView categoryJapanKorean;

  @NonNull
  public final TextView categoryNortheast;

  @NonNull
  public final TextView categoryNorthwest;

  @NonNull
  public final TextView categoryNuJing;

  @NonNull
  public final TextView categoryOther;

  @NonNull
  public final TextView categorySeafood;

  @NonNull
  public final TextView categorySelf;

  @NonNull
  public final TextView categorySnack;

  @NonNull
  public final TextView categorySoutheastAsia;

  @NonNull
  public final TextView categoryVegetarian;

  @NonNull
  public final TextView categoryXinjiang;

  /**
   * The RelativeLayout fields are assigned from a generic lookup. If the layout gave one of these
   * ids to a view of another type, the assignment in bind would fail at run time with a
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final RelativeLayout rvAll;

  @NonNull
  public final RelativeLayout rvBread;

  @NonNull
  public final RelativeLayout rvChuanXiang;

  @NonNull
  public final RelativeLayout rvDesert;

  @NonNull
  public final RelativeLayout rvEuropean;

  @NonNull
  public final RelativeLayout rvFamily;

  @NonNull
  public final RelativeLayout rvHotpotBbq;

  @NonNull
  public final RelativeLayout rvHuZhe;

  @NonNull
  public final RelativeLayout rvJapanKorean;

  @NonNull
  public final RelativeLayout rvNortheast;

  @NonNull
  public final RelativeLayout rvNorthwest;

  @NonNull
  public final RelativeLayout rvNuJing;

  @NonNull
  public final RelativeLayout rvOther;

  @NonNull
  public final RelativeLayout rvSeafood;

  @NonNull
  public final RelativeLayout rvSelf;

  @NonNull
  public final RelativeLayout rvSnack;

  @NonNull
  public final RelativeLayout rvSoutheastAsia;

  @NonNull
  public final RelativeLayout rvVegetarian;

  @NonNull
  public final RelativeLayout rvXinjiang;

  /**
   * The view fields are typed plain View, so whatever widget carries each id is accepted without a
   * type check.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewBread;

  @NonNull
  public final View viewChuanXiang;

  @NonNull
  public final View viewDesert;

  @NonNull
  public final View viewEuropean;

  @NonNull
  public final View viewFamily;

  @NonNull
  public final View viewHotpotBbq;

  @NonNull
  public final View viewHuZhe;

  @NonNull
  public final View viewJapanKorean;

  @NonNull
  public final View viewNortheast;

  @NonNull
  public final View viewNorthwest;

  @NonNull
  public final View viewNuJing;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewSeafood;

  @NonNull
  public final View viewSelf;

  @NonNull
  public final View viewSnack;

  @NonNull
  public final View viewSoutheastAsia;

  @NonNull
  public final View viewVegetarian;

  @NonNull
  public final View viewXinjiang;

  private LayoutHolderCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryAll, @NonNull TextView categoryBread,
      @NonNull TextView categoryChuanXiang, @NonNull TextView categoryDesert,
      @NonNull TextView categoryEuropean, @NonNull TextView categoryFamily,
      @NonNull TextView categoryHotpotBbq, @NonNull TextView categoryHuZhe,
      @NonNull TextView categoryJapanKorean, @NonNull TextView categoryNortheast,
      @NonNull TextView categoryNorthwest, @NonNull TextView categoryNuJing,
      @NonNull TextView categoryOther, @NonNull TextView categorySeafood,
      @NonNull TextView categorySelf, @NonNull TextView categorySnack,
      @NonNull TextView categorySoutheastAsia, @NonNull TextView categoryVegetarian,
      @NonNull TextView categoryXinjiang, @NonNull RelativeLayout rvAll,
      @NonNull RelativeLayout rvBread, @NonNull RelativeLayout rvChuanXiang,
      @NonNull RelativeLayout rvDesert, @NonNull RelativeLayout rvEuropean,
      @NonNull RelativeLayout rvFamily, @NonNull RelativeLayout rvHotpotBbq,
      @NonNull RelativeLayout rvHuZhe, @NonNull RelativeLayout rvJapanKorean,
      @NonNull RelativeLayout rvNortheast, @NonNull RelativeLayout rvNorthwest,
      @NonNull RelativeLayout rvNuJing, @NonNull RelativeLayout rvOther,
      @NonNull RelativeLayout rvSeafood, @NonNull RelativeLayout rvSelf,
      @NonNull RelativeLayout rvSnack, @NonNull RelativeLayout rvSoutheastAsia,
      @NonNull RelativeLayout rvVegetarian, @NonNull RelativeLayout rvXinjiang,
      @NonNull View viewAll, @NonNull View viewBread, @NonNull View viewChuanXiang,
      @NonNull View viewDesert, @NonNull View viewEuropean, @NonNull View viewFamily,
      @NonNull View viewHotpotBbq, @NonNull View viewHuZhe, @NonNull View viewJapanKorean,
      @NonNull View viewNortheast, @NonNull View viewNorthwest, @NonNull View viewNuJing,
      @NonNull View viewOther, @NonNull View viewSeafood, @NonNull View viewSelf,
      @NonNull View viewSnack, @NonNull View viewSoutheastAsia, @NonNull View viewVegetarian,
      @NonNull View viewXinjiang) {
    // Every parameter has the same type as its neighbours in its group, so the compiler cannot
    // catch two swapped arguments. The order here and in bind's constructor call must match name
    // for name.
    this.rootView = rootView;
    this.categoryAll = categoryAll;
    this.categoryBread = categoryBread;
    this.categoryChuanXiang = categoryChuanXiang;
    this.categoryDesert = categoryDesert;
    this.categoryEuropean = categoryEuropean;
    this.categoryFamily = categoryFamily;
    this.categoryHotpotBbq = categoryHotpotBbq;
    this.categoryHuZhe = categoryHuZhe;
    this.categoryJapanKorean = categoryJapanKorean;
    this.categoryNortheast = categoryNortheast;
    this.categoryNorthwest = categoryNorthwest;
    this.categoryNuJing = categoryNuJing;
    this.categoryOther = categoryOther;
    this.categorySeafood = categorySeafood;
    this.categorySelf = categorySelf;
    this.categorySnack = categorySnack;
    this.categorySoutheastAsia = categorySoutheastAsia;
    this.categoryVegetarian = categoryVegetarian;
    this.categoryXinjiang = categoryXinjiang;
    this.rvAll = rvAll;
    this.rvBread = rvBread;
    this.rvChuanXiang = rvChuanXiang;
    this.rvDesert = rvDesert;
    this.rvEuropean = rvEuropean;
    this.rvFamily = rvFamily;
    this.rvHotpotBbq = rvHotpotBbq;
    this.rvHuZhe = rvHuZhe;
    this.rvJapanKorean = rvJapanKorean;
    this.rvNortheast = rvNortheast;
    this.rvNorthwest = rvNorthwest;
    this.rvNuJing = rvNuJing;
    this.rvOther = rvOther;
    this.rvSeafood = rvSeafood;
    this.rvSelf = rvSelf;
    this.rvSnack = rvSnack;
    this.rvSoutheastAsia = rvSoutheastAsia;
    this.rvVegetarian = rvVegetarian;
    this.rvXinjiang = rvXinjiang;
    this.viewAll = viewAll;
    this.viewBread = viewBread;
    this.viewChuanXiang = viewChuanXiang;
    this.viewDesert = viewDesert;
    this.viewEuropean = viewEuropean;
    this.viewFamily = viewFamily;
    this.viewHotpotBbq = viewHotpotBbq;
    this.viewHuZhe = viewHuZhe;
    this.viewJapanKorean = viewJapanKorean;
    this.viewNortheast = viewNortheast;
    this.viewNorthwest = viewNorthwest;
    this.viewNuJing = viewNuJing;
    this.viewOther = viewOther;
    this.viewSeafood = viewSeafood;
    this.viewSelf = viewSelf;
    this.viewSnack = viewSnack;
    this.viewSoutheastAsia = viewSoutheastAsia;
    this.viewVegetarian = viewVegetarian;
    this.viewXinjiang = viewXinjiang;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Callers attach or display this
   * view, and the field references stay valid only while it is alive.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes in the XML are not resolved against any
   * container. The caller must set layout parameters itself if it needs them.
   */
  @NonNull
  public static LayoutHolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls a method
   * on it.
   */
  @NonNull
  public static LayoutHolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater returns
    // the parent instead of the layout's root, and bind would then be searching and casting the
    // wrong view. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.layout_holder_category, parent, false);
    // Attaching happens only after inflation, so the root is already a complete tree when it is
    // added. For example, inflate(inflater, list, true) inflates the layout, calls
    // list.addView(root), and then binds root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as an exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a LinearLayout. Any other root type
   * passes every lookup that finds its ids but fails at the cast before the constructor.
   */
  @NonNull
  public static LayoutHolderCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. When a lookup fails, the code after the
    // block reads this value to name the view that was missing.
    int id;
    // Labelled block used as an early exit. Any failed lookup breaks straight to the error path
    // below, and the block's only normal exit is the return at its end, so no partially filled
    // binding can escape.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both category_bread and rv_all
      // were missing, the error would name category_bread, because its lookup comes earlier.
      id = R.id.category_all;
      // findChildViewById searches the views under rootView for this id and returns null when
      // nothing matches; that null triggers the break.
      TextView categoryAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryAll == null) {
        break missingId;
      }

      id = R.id.category_bread;
      TextView categoryBread = ViewBindings.findChildViewById(rootView, id);
      if (categoryBread == null) {
        break missingId;
      }

      id = R.id.category_chuan_xiang;
      TextView categoryChuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (categoryChuanXiang == null) {
        break missingId;
      }

      id = R.id.category_desert;
      TextView categoryDesert = ViewBindings.findChildViewById(rootView, id);
      if (categoryDesert == null) {
        break missingId;
      }

      id = R.id.category_european;
      TextView categoryEuropean = ViewBindings.findChildViewById(rootView, id);
      if (categoryEuropean == null) {
        break missingId;
      }

      id = R.id.category_family;
      TextView categoryFamily = ViewBindings.findChildViewById(rootView, id);
      if (categoryFamily == null) {
        break missingId;
      }

      id = R.id.category_hotpot_bbq;
      TextView categoryHotpotBbq = ViewBindings.findChildViewById(rootView, id);
      if (categoryHotpotBbq == null) {
        break missingId;
      }

      id = R.id.category_hu_zhe;
      TextView categoryHuZhe = ViewBindings.findChildViewById(rootView, id);
      if (categoryHuZhe == null) {
        break missingId;
      }

      id = R.id.category_japan_korean;
      TextView categoryJapanKorean = ViewBindings.findChildViewById(rootView, id);
      if (categoryJapanKorean == null) {
        break missingId;
      }

      id = R.id.category_northeast;
      TextView categoryNortheast = ViewBindings.findChildViewById(rootView, id);
      if (categoryNortheast == null) {
        break missingId;
      }

      id = R.id.category_northwest;
      TextView categoryNorthwest = ViewBindings.findChildViewById(rootView, id);
      if (categoryNorthwest == null) {
        break missingId;
      }

      id = R.id.category_nu_jing;
      TextView categoryNuJing = ViewBindings.findChildViewById(rootView, id);
      if (categoryNuJing == null) {
        break missingId;
      }

      id = R.id.category_other;
      TextView categoryOther = ViewBindings.findChildViewById(rootView, id);
      if (categoryOther == null) {
        break missingId;
      }

      id = R.id.category_seafood;
      TextView categorySeafood = ViewBindings.findChildViewById(rootView, id);
      if (categorySeafood == null) {
        break missingId;
      }

      id = R.id.category_self;
      TextView categorySelf = ViewBindings.findChildViewById(rootView, id);
      if (categorySelf == null) {
        break missingId;
      }

      id = R.id.category_snack;
      TextView categorySnack = ViewBindings.findChildViewById(rootView, id);
      if (categorySnack == null) {
        break missingId;
      }

      id = R.id.category_southeast_asia;
      TextView categorySoutheastAsia = ViewBindings.findChildViewById(rootView, id);
      if (categorySoutheastAsia == null) {
        break missingId;
      }

      id = R.id.category_vegetarian;
      TextView categoryVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (categoryVegetarian == null) {
        break missingId;
      }

      // Last TextView lookup. The order of the three groups only decides which missing id gets
      // reported first, not what a successful binding contains.
      id = R.id.category_xinjiang;
      TextView categoryXinjiang = ViewBindings.findChildViewById(rootView, id);
      if (categoryXinjiang == null) {
        break missingId;
      }

      // The RelativeLayout group starts here, with the same null check and the same early break as
      // the TextView group above.
      id = R.id.rv_all;
      RelativeLayout rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rv_bread;
      RelativeLayout rvBread = ViewBindings.findChildViewById(rootView, id);
      if (rvBread == null) {
        break missingId;
      }

      id = R.id.rv_chuan_xiang;
      RelativeLayout rvChuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (rvChuanXiang == null) {
        break missingId;
      }

      id = R.id.rv_desert;
      RelativeLayout rvDesert = ViewBindings.findChildViewById(rootView, id);
      if (rvDesert == null) {
        break missingId;
      }

      id = R.id.rv_european;
      RelativeLayout rvEuropean = ViewBindings.findChildViewById(rootView, id);
      if (rvEuropean == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RelativeLayout rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.rv_hotpot_bbq;
      RelativeLayout rvHotpotBbq = ViewBindings.findChildViewById(rootView, id);
      if (rvHotpotBbq == null) {
        break missingId;
      }

      id = R.id.rv_hu_zhe;
      RelativeLayout rvHuZhe = ViewBindings.findChildViewById(rootView, id);
      if (rvHuZhe == null) {
        break missingId;
      }

      id = R.id.rv_japan_korean;
      RelativeLayout rvJapanKorean = ViewBindings.findChildViewById(rootView, id);
      if (rvJapanKorean == null) {
        break missingId;
      }

      id = R.id.rv_northeast;
      RelativeLayout rvNortheast = ViewBindings.findChildViewById(rootView, id);
      if (rvNortheast == null) {
        break missingId;
      }

      id = R.id.rv_northwest;
      RelativeLayout rvNorthwest = ViewBindings.findChildViewById(rootView, id);
      if (rvNorthwest == null) {
        break missingId;
      }

      id = R.id.rv_nu_jing;
      RelativeLayout rvNuJing = ViewBindings.findChildViewById(rootView, id);
      if (rvNuJing == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RelativeLayout rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_seafood;
      RelativeLayout rvSeafood = ViewBindings.findChildViewById(rootView, id);
      if (rvSeafood == null) {
        break missingId;
      }

      id = R.id.rv_self;
      RelativeLayout rvSelf = ViewBindings.findChildViewById(rootView, id);
      if (rvSelf == null) {
        break missingId;
      }

      id = R.id.rv_snack;
      RelativeLayout rvSnack = ViewBindings.findChildViewById(rootView, id);
      if (rvSnack == null) {
        break missingId;
      }

      id = R.id.rv_southeast_asia;
      RelativeLayout rvSoutheastAsia = ViewBindings.findChildViewById(rootView, id);
      if (rvSoutheastAsia == null) {
        break missingId;
      }

      id = R.id.rv_vegetarian;
      RelativeLayout rvVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (rvVegetarian == null) {
        break missingId;
      }

      // If the layout held two views with this id, the lookup would return whichever its search
      // reached first; the code does not check for duplicates.
      id = R.id.rv_xinjiang;
      RelativeLayout rvXinjiang = ViewBindings.findChildViewById(rootView, id);
      if (rvXinjiang == null) {
        break missingId;
      }

      // The plain View group starts here. Because the variables are typed View, a view of any type
      // carrying this id satisfies the lookup.
      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_bread;
      View viewBread = ViewBindings.findChildViewById(rootView, id);
      if (viewBread == null) {
        break missingId;
      }

      id = R.id.view_chuan_xiang;
      View viewChuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (viewChuanXiang == null) {
        break missingId;
      }

      id = R.id.view_desert;
      View viewDesert = ViewBindings.findChildViewById(rootView, id);
      if (viewDesert == null) {
        break missingId;
      }

      id = R.id.view_european;
      View viewEuropean = ViewBindings.findChildViewById(rootView, id);
      if (viewEuropean == null) {
        break missingId;
      }

      id = R.id.view_family;
      View viewFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewFamily == null) {
        break missingId;
      }

      id = R.id.view_hotpot_bbq;
      View viewHotpotBbq = ViewBindings.findChildViewById(rootView, id);
      if (viewHotpotBbq == null) {
        break missingId;
      }

      id = R.id.view_hu_zhe;
      View viewHuZhe = ViewBindings.findChildViewById(rootView, id);
      if (viewHuZhe == null) {
        break missingId;
      }

      id = R.id.view_japan_korean;
      View viewJapanKorean = ViewBindings.findChildViewById(rootView, id);
      if (viewJapanKorean == null) {
        break missingId;
      }

      id = R.id.view_northeast;
      View viewNortheast = ViewBindings.findChildViewById(rootView, id);
      if (viewNortheast == null) {
        break missingId;
      }

      id = R.id.view_northwest;
      View viewNorthwest = ViewBindings.findChildViewById(rootView, id);
      if (viewNorthwest == null) {
        break missingId;
      }

      id = R.id.view_nu_jing;
      View viewNuJing = ViewBindings.findChildViewById(rootView, id);
      if (viewNuJing == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_seafood;
      View viewSeafood = ViewBindings.findChildViewById(rootView, id);
      if (viewSeafood == null) {
        break missingId;
      }

      id = R.id.view_self;
      View viewSelf = ViewBindings.findChildViewById(rootView, id);
      if (viewSelf == null) {
        break missingId;
      }

      id = R.id.view_snack;
      View viewSnack = ViewBindings.findChildViewById(rootView, id);
      if (viewSnack == null) {
        break missingId;
      }

      id = R.id.view_southeast_asia;
      View viewSoutheastAsia = ViewBindings.findChildViewById(rootView, id);
      if (viewSoutheastAsia == null) {
        break missingId;
      }

      id = R.id.view_vegetarian;
      View viewVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (viewVegetarian == null) {
        break missingId;
      }

      // Final lookup. Reaching the line after this check means all 57 lookups returned non-null
      // views.
      id = R.id.view_xinjiang;
      View viewXinjiang = ViewBindings.findChildViewById(rootView, id);
      if (viewXinjiang == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Arguments go in the constructor's
      // parameter order: the 19 TextViews, then the 19 RelativeLayouts, then the 19 Views, each
      // group in the same suffix order.
      return new LayoutHolderCategoryBinding((LinearLayout) rootView, categoryAll, categoryBread,
          categoryChuanXiang, categoryDesert, categoryEuropean, categoryFamily, categoryHotpotBbq,
          categoryHuZhe, categoryJapanKorean, categoryNortheast, categoryNorthwest, categoryNuJing,
          categoryOther, categorySeafood, categorySelf, categorySnack, categorySoutheastAsia,
          categoryVegetarian, categoryXinjiang, rvAll, rvBread, rvChuanXiang, rvDesert, rvEuropean,
          rvFamily, rvHotpotBbq, rvHuZhe, rvJapanKorean, rvNortheast, rvNorthwest, rvNuJing,
          rvOther, rvSeafood, rvSelf, rvSnack, rvSoutheastAsia, rvVegetarian, rvXinjiang, viewAll,
          viewBread, viewChuanXiang, viewDesert, viewEuropean, viewFamily, viewHotpotBbq, viewHuZhe,
          viewJapanKorean, viewNortheast, viewNorthwest, viewNuJing, viewOther, viewSeafood,
          viewSelf, viewSnack, viewSoutheastAsia, viewVegetarian, viewXinjiang);
    }
    // Reached only through a break, when id still holds the failed lookup's id. getResourceName
    // turns it into the package:type/entry form, for example ending in id/category_self when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller of bind or inflate either gets every field
    // filled or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
