/*
 * Binds UserCard items into card tiles. Each tile's background is tinted with the card's theme
 * color. A store card with id 0 shows a small framed avatar and the name, while any other id shows
 * only a large avatar. A badge appears when the card has flyers. VH looks up its views once and
 * sizes the tile from the screen width.
 */
package com.torlenor.news.base.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.card.StoreCard;
import com.torlenor.news.model.card.UserCard;
import com.torlenor.news.util.CardUtils;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;

public class CardListAdapter extends BaseRecyclerAdapter<UserCard, CardListAdapter.VH> {
    public CardListAdapter(Context context) {
        super(context);
    }

    @Override
    public VH onCreateViewHolder(int viewType, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder) {
        UserCard userCard = getItem(position);
        // The background of llCard must be a GradientDrawable or this cast throws; setColor then
        // changes that drawable's fill.
        GradientDrawable drawable = (GradientDrawable) holder.llCard.getBackground();
        // A missing storeCard is replaced on the item itself, so later binds find it; parseColor
        // still throws unless themeColor is a color string it accepts, such as #RRGGBB.
        if (userCard.storeCard == null) userCard.storeCard = new StoreCard();
        drawable.setColor(Color.parseColor(userCard.storeCard.themeColor));
        // Both branches set all three visibilities because a recycled holder may still carry the
        // other branch's state.
        if (userCard.storeCard.id == 0) {
            //非我的名片
            holder.ivAvatar.setVisibility(View.GONE);
            holder.llAvatar.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);
            CardUtils.cardImage(holder.imageViewAvatar, userCard);
            holder.tvName.setText(userCard.storeCard.name);
        } else {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.llAvatar.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            CardUtils.cardImage(holder.ivAvatar, userCard);
        }
        //判断是否有活动显示角标
        if (userCard.flyers.size() > 0) {
            holder.ivFlyer.setVisibility(View.VISIBLE);
        } else {
            holder.ivFlyer.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the tile's views, found once per inflated item, and fixes the tile and large-avatar
     * sizes when the holder is created.
     */
    public class VH extends RecyclerAdapter.ViewHolder {

        private final View llCard;
        private final ImageView ivAvatar;
        private final View llAvatar;
        private final ImageView imageViewAvatar;
        private final TextView tvName;
        private final ImageView ivFlyer;

        public VH(@NonNull View itemView) {
            super(itemView);
            llCard = itemView.findViewById(R.id.llCard);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            llAvatar = itemView.findViewById(R.id.llAvatar);
            imageViewAvatar = itemView.findViewById(R.id.imageViewAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            ivFlyer = itemView.findViewById(R.id.ivFlyer);

            // Tile width is half of the screen width less 30dp: a 360dp screen gives (360 - 30) /
            // 2 = 165dp, converted back to pixels; the height is width * 100 / 160 in integer
            // math.
            int width = UIUtil.dpToPx((UIUtil.pxToDp(UIUtil.screenWidth) - 30) / 2);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = width * 100 / 160;
            itemView.setLayoutParams(lp);

            ViewGroup.LayoutParams lp2 = ivAvatar.getLayoutParams();
            // The large avatar takes 120/160 of the tile width and 60/100 of the tile height: a
            // 480px width gives a 300px tile height and a 360 by 180px avatar.
            lp2.width = width * 120 / 160;
            lp2.height = lp.height * 60 / 100;
            ivAvatar.setLayoutParams(lp2);
        }
    }
}
