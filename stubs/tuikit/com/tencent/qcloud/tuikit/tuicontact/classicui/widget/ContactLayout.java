// Stand-in for TUIKit's ContactLayout (tuicontact classicui), which the registry does not serve: the contacts screen's
// body, a ContactListView of the friends.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

public class ContactLayout extends LinearLayout {
    private final ContactListView contactListView;
    private ContactPresenter presenter;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
        contactListView.setPresenter(presenter);
    }

    /** Shows the friend list and keeps it current. */
    public void initDefault() {
        if (presenter != null) presenter.setContactListView(contactListView);
        contactListView.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
