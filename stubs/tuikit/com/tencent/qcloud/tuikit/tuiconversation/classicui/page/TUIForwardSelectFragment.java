// Stand-in for TUIKit's TUIForwardSelectFragment (tuiconversation classicui), which the registry does not serve: picks
// the conversation to forward messages to; the activity ends with RESULT_OK and the other user's id as "chatId".
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

public class TUIForwardSelectFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationListLayout listLayout = new ConversationListLayout(inflater.getContext());
        listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listLayout.setOnItemClickListener(c -> {
            Activity activity = getActivity();
            if (activity == null) return;
            Intent data = new Intent();
            data.putExtra("chatId", c.getUserID());
            data.putExtra("chatType", c.getType());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
        listLayout.loadConversations();
        return listLayout;
    }
}
