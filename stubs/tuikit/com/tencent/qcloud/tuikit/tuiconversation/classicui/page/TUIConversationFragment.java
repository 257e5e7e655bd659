// Stand-in for TUIKit's TUIConversationFragment (tuiconversation classicui), which the registry does not serve: the
// conversation list, kept current while shown; a tap opens the chat (TUIC2CChatAc through TUICore).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

public class TUIConversationFragment extends Fragment {
    private ConversationListLayout listLayout;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged() {
            initView();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listLayout = new ConversationListLayout(inflater.getContext());
        listLayout.setOnItemClickListener(c ->
                ContactStartChatUtils.startChatActivity(c.getUserID(), c.getType(), c.getShowName(), ""));
        V2TIMManager.getConversationManager().addConversationListener(listener);
        initView();
        return listLayout;
    }

    /** Reads the conversations again. */
    public void initView() {
        if (listLayout != null) listLayout.loadConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        listLayout = null;
    }
}
