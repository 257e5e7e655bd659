/*
 * Robolectric tests that drive the app's chat screens against the users of chat.json and check
 * each result twice: in the views and through another user's own IM session. Each test starts the
 * main screen and usually logs demo (uid 1) in, then walks from screen to screen. It clicks views
 * found by type, label or text, idles the main looper, and builds the next activity from the
 * intent the last one started. asUser swaps the single process-wide V2TIMManager over to another
 * account and then restores demo's IM login. Other users seen in these tests are 2 Li Seller, 3
 * Wang Agent, 4 Zhao Friend, 5 Chen Neighbour and 6 Spam Stranger.
 */
package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatNoticeVIew;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatAddFriendMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatJobMessageHolder;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.YellowPageMessageHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.kit.common.util.SPUtil;
import com.torlenor.news.R;
import com.torlenor.news.chat.IMLogin;
import com.torlenor.news.chat.model.IMSig;
import com.torlenor.news.global.API;
import com.torlenor.news.ui.controller.chat.BlackListAc;
import com.torlenor.news.ui.controller.chat.ChatContactAc;
import com.torlenor.news.ui.controller.chat.FriendProfileAc;
import com.torlenor.news.ui.controller.chat.ImportPhoneFriendAc;
import com.torlenor.news.ui.controller.chat.NewFriendAc;
import com.torlenor.news.ui.controller.chat.SearchFriendAc;
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc;
import com.torlenor.news.ui.controller.chat.TUIForwardSelectAc;
import com.torlenor.news.ui.controller.main.DefaultWebAc;
import com.torlenor.news.ui.controller.job.JobDetailAc;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Chat from the program's start: demo chats with the other users of chat.json, whose own IM clients answer; rows and titles show their account names. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends AppTestBase {

    @BeforeClass
    public static void chatData() throws Exception {
        // Runs once before any test of the class, so every test below reads the same users, jobs
        // and sensitive words.
        useData("src/test/resources/data/chat.json");
    }

    @Test
    public void job70_chatTabListsIncomingCardUntilReadAndChatWarnsOfRiskyWord() throws Exception {
        // the agent's client sends demo a card of its yellow-page listing
        asUser("agent", "agent1234", me -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createCustomMessage("{\"businessID\":\"newsApp.inquiry.yellowPage\",\"title\":\"Wang Realty\",\"tag\":\"Agent\"}", "card", null),
                "1", values(m -> { })));
        // The agent's message is sent before the main screen exists, so the conversation row must
        // come from history loaded when demo logs in.
        NewsMainAc main = startMain();
        loginDemo();
        openChatTab(main);
        RecyclerView list = idleForList(main);
        View row = holderAt(list, 0).itemView;
        assertTrue(texts(row).containsAll(List.of("Wang Agent", "Wang Realty")));
        // The badge counts the one card as unread; the row text pairs the sender's account name
        // with the card's title taken from its JSON.
        assertEquals("1", unread(row).getText().toString());

        // a tap on the row opens the chat, which draws the card by its own holder and marks it read
        row.performClick();
        // The chat is started from the application context rather than from the main activity, so
        // its intent is taken from the application's queue.
        TUIC2CChatAc chat = openFromApp();
        RecyclerView messages = messages(chat);
        idleUntil("card shown", () -> messages.getAdapter().getItemCount() == 1);
        YellowPageMessageHolder card = (YellowPageMessageHolder) holderAt(messages, 0);
        assertEquals("Wang Realty", card.getTvTitle().getText().toString());
        // Reads the conversation row again on each poll, because the list rebinds it when the read
        // state changes.
        idleUntil("unread count gone", () -> unread(holderAt(list, 0).itemView).getVisibility() == View.GONE);

        // the agent then asks for a word of the data's sensitive words: the chat shows its warning, and the server logs the message
        asUser("agent", "agent1234", me -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createTextMessage("Please pay the deposit by E-Transfer"), "1", values(m -> { })));
        idleUntil("text shown", () -> messages.getAdapter().getItemCount() == 2);
        ChatNoticeVIew notice = (ChatNoticeVIew) find(chat, ChatNoticeVIew.class).get(0);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // texts returns TextViews in depth-first order, so index 0 is the notice's first text
        // view.
        assertTrue(texts(notice).get(0).startsWith("Be careful: never send money or bank details"));
        // The server's chatLogs collection must receive exactly one record. Its content is the
        // risky text, with complainUid 3 and fromUid 1 as asserted below.
        idleUntil("message logged", () -> server.records("chatLogs").size() == 1);
        JsonObject log = server.records("chatLogs").get(0).getAsJsonObject();
        assertEquals("Please pay the deposit by E-Transfer", log.get("content").getAsString());
        assertEquals(List.of(3, 1), List.of(log.get("complainUid").getAsInt(), log.get("fromUid").getAsInt()));
    }

    @Test
    public void job71_chatFromJobDetailSendsCardOnceAndTextThatIsForwarded() throws Exception {
        // The neighbour messages demo first, so a conversation with the neighbour exists when the
        // forward picker later lists conversations to pick.
        asUser("neighbour", "neighbour1234", me -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("Hello from Chen"), "1", values(m -> { })));
        NewsMainAc main = startMain();
        loginDemo();
        JobDetailAc job = openJob(main, "7");
        askChat(job);
        TUIC2CChatAc chat = openNext(job);
        // Job 7 was posted by user 2, Li Seller, so the chat opened from its detail is with that
        // user.
        assertEquals("2", chat.getIntent().getStringExtra("chatId"));
        RecyclerView list = messages(chat);
        idleUntil("card shown", () -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder card = holderAt(list, 0);
        assertTrue(card instanceof ChatJobMessageHolder);
        // The first message is the job card that the detail sends, drawn by the job holder with
        // the job's title.
        assertEquals("Line cook wanted", ((ChatJobMessageHolder) card).getTvTitle().getText().toString());

        // demo sends a text: it shows under the card and heads the conversation with the poster
        send(chat, "Is the job still open?");
        idleUntil("text shown", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(holderAt(list, 1) instanceof TextMessageHolder);
        chat.finish();
        openChatTab(main);
        RecyclerView conversations = idleForList(main);
        // After the chat closes, the conversation with the poster heads the list, showing the
        // poster's name and the last text.
        assertTrue(texts(holderAt(conversations, 0).itemView).containsAll(List.of("Li Seller", "Is the job still open?")));

        // asking about the same job again later opens the chat without sending its card a second time
        JobDetailAc later = openJob(main, "7");
        askChat(later);
        TUIC2CChatAc reopened = openNext(later);
        RecyclerView again = messages(reopened);
        // Two items, the card and the text, means the card was not sent again on the second visit.
        idleUntil("history shown", () -> again.getAdapter().getItemCount() == 2);

        // the text, long-pressed and forwarded to the conversation with the neighbour, reaches the neighbour's client
        longPressMenu(holderAt(again, 1).itemView, "Is the job still open?", "转发");
        TUIForwardSelectAc picker = openNext(reopened, TUIForwardSelectAc.class);
        RecyclerView conversationsToPick = (RecyclerView) find(picker, ConversationListLayout.class).get(0);
        idleUntil("conversations to pick", () -> conversationsToPick.getAdapter().getItemCount() >= 2);
        rowWith(conversationsToPick, "Chen Neighbour").performClick();
        // The picker's result is handed to the reopened chat by hand, and it is that delivery that
        // performs the forward.
        shadowOf(reopened).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> neighbourSees = new ArrayList<>();
        // Fetches only the single newest message from user 1, so the forwarded text must be the
        // latest thing the neighbour received.
        asUser("neighbour", "neighbour1234", me -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("1", 1, null, values(newest -> {
            for (V2TIMMessage m : newest) neighbourSees.add(m.getSender() + ": " + m.getTextElem().getText());
        })));
        assertEquals(List.of("1: Is the job still open?"), neighbourSees);

        // a job that no user account posted has nobody to chat with
        JobDetailAc office = openJob(main, "8");
        askChat(office);
        // Job 8 has no poster account, so tapping chat starts no activity at all.
        assertNull(shadowOf(office).getNextStartedActivity());
    }

    @Test
    public void job72_acceptFriendRequestOpensChatWithFriend() throws Exception {
        // The friend's client asks demo for friendship before demo logs in, so the request has to
        // be loaded from the server.
        asUser("friend", "friend1234", me -> V2TIMManager.getFriendshipManager().addFriend("1", "Hi, Zhao from the park", callback()));
        NewsMainAc main = startMain();
        loginDemo();
        openChatTab(main);
        TextView count = main.findViewById(R.id.tvCount);
        // tvCount on the main screen shows the number of pending friend requests, here 1.
        idleUntil("request counted", () -> count.getVisibility() == View.VISIBLE && count.getText().toString().equals("1"));

        NewFriendAc requests = openContactEntry(openContacts(main), 0);
        RecyclerView rows = requests.findViewById(R.id.new_friend_list);
        // At least two items, because the request sits in the list alongside other entries;
        // rowWith then finds it by its wording.
        idleUntil("request listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        View row = rowWith(rows, "Hi, Zhao from the park");
        assertTrue(texts(row).contains("Zhao Friend"));

        // accepting opens the chat with the new friend, which starts with the add-friend card
        row.findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TUIC2CChatAc chat = openNext(requests);
        // Accepting opens the chat with user 4, the friend who sent the request.
        assertEquals("4", chat.getIntent().getStringExtra("chatId"));
        RecyclerView messages = messages(chat);
        idleUntil("add-friend card", () -> messages.getAdapter().getItemCount() == 1);
        assertTrue(holderAt(messages, 0) instanceof ChatAddFriendMessageHolder);
        // and the friend's client sees demo among its friends
        List<String> friends = new ArrayList<>();
        asUser("friend", "friend1234", me -> V2TIMManager.getFriendshipManager().getFriendList(values(list -> {
            for (V2TIMFriendInfo f : list) friends.add(f.getUserID());
        })));
        // From the friend's own side, demo (uid 1) is now its only friend.
        assertEquals(List.of("1"), friends);
    }

    @Test
    public void job73_userFoundByNameGetsFriendRequestFromProfile() throws Exception {
        NewsMainAc main = startMain();
        loginDemo();
        ChatContactAc contacts = openContacts(main);
        contacts.findViewById(R.id.ivAdd).performClick();
        SearchFriendAc search = openNext(contacts);
        EditText query = search.findViewById(R.id.etQuery);
        query.setText("chen");
        // The search is triggered by the keyboard's search action, not by a button.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // The lowercase query "chen" must match exactly one user, the neighbour.
        idleUntil("user found", () -> found.getAdapter().getItemCount() == 1);
        holderAt(found, 0).itemView.findViewById(R.id.llUserLayout).performClick();

        // the profile to look at; "add friend" opens it again to write the request, and both close when it is sent
        FriendProfileAc look = openNext(search);
        // chatId 5 is the neighbour, whose client then reads the request below through requestsTo.
        assertEquals("5", look.getIntent().getStringExtra("chatId"));
        askFriendship(look, "Hello neighbour");
        assertEquals(List.of("1: Hello neighbour"), requestsTo("neighbour"));
    }

    @Test
    public void job72_phoneContactsWhoUseTheAppAreListedAndGetFriendRequest() throws Exception {
        // Registers PhoneBook under the contacts authority, so the app's reads of the phone book
        // get its three rows.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Grants the contacts permission up front, so the import screen reads contacts without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        NewsMainAc main = startMain();
        loginDemo();
        NewFriendAc requests = openContactEntry(openContacts(main), 0);
        RecyclerView rows = requests.findViewById(R.id.new_friend_list);
        idleUntil("entries listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The phone-import button sits on the last entry of the request list.
        holderAt(rows, rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.phone_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // of the three numbers in the phone, the server knows two as users of the app
        ImportPhoneFriendAc phone = openNext(requests);
        RecyclerView found = phone.findViewById(R.id.recyclerView);
        idleUntil("users listed", () -> found.getAdapter().getItemCount() == 2);
        // Li and Wang are the two numbers the server matches to app users, listed in that order;
        // the Plumber number is left out.
        assertTrue(texts(holderAt(found, 0).itemView).contains("Li Seller"));
        View agent = holderAt(found, 1).itemView;
        assertTrue(texts(agent).contains("Wang Agent"));
        agent.performClick();
        FriendProfileAc look = openNext(phone, FriendProfileAc.class);
        // Tapping Wang opens the profile of user 3, the agent.
        assertEquals("3", look.getIntent().getStringExtra("chatId"));
        askFriendship(look, "Found you in my phone");
        assertEquals(List.of("1: Found you in my phone"), requestsTo("agent"));
    }

    /** The phone's contacts, as the contacts provider gives them. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Serves the same three rows for any query, ignoring projection, selection and order.
            // The numbers come in three different formats, so matching them against users must
            // tolerate punctuation and spaces.
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI});
            c.addRow(new Object[]{"Li", "(604) 555-0102", null});
            c.addRow(new Object[]{"Plumber", "604-555-9999", null});
            c.addRow(new Object[]{"Wang", "604 555 0103", null});
            return c;
        }

        @Override
        public boolean onCreate() {
            // true tells the platform the provider started.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void job74_aiRobotOpensAssistantPageOfServerConfig() {
        // The first launch fetches the server's global config and stores its AI settings under
        // "aiConfig".
        startMain();
        // the launcher keeps the AI settings of the server's global config; the main screen's robot opens their page
        idleUntil("AI config kept", () -> SPUtil.getString(RuntimeEnvironment.getApplication(), "aiConfig", "").toString().contains("ai.example"));
        // A second main screen is started after the config is stored, so the robot is set up from
        // the stored settings.
        NewsMainAc main = startMain();
        main.findViewById(R.id.rlAiImage).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(DefaultWebAc.class.getName(), web.getComponent().getClassName());
        // The robot opens the web page whose url comes from the stored AI config.
        assertEquals("https://ai.example/assistant", web.getStringExtra("url"));
    }

    @Test
    public void blockedUserIsListedAndCannotMessageDemo() throws Exception {
        NewsMainAc main = startMain();
        loginDemo();
        FriendProfileAc profile = Robolectric.buildActivity(FriendProfileAc.class, new Intent(main, FriendProfileAc.class)
                .putExtra("chatId", "6")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        button(profile, "加入黑名单").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After blocking, the profile shows the unblock label in a visible button; button would
        // throw if none were found.
        assertNotNull(button(profile, "移出黑名单"));

        // the contacts' block list shows the user
        BlackListAc blocked = openContactEntry(openContacts(main), 1);
        RecyclerView list = (RecyclerView) find(blocked, RecyclerView.class).get(0);
        idleUntil("block list loaded", () -> list.getAdapter().getItemCount() == 1);
        assertNotNull(rowWith(list, "Spam Stranger"));

        // A one-element array lets the anonymous callback record the error code; the value stays 0
        // if the send succeeds.
        int[] error = {0};
        asUser("stranger", "stranger1234", me -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("Buy now!"), "1", new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        error[0] = code;
                    }
                }));
        // The stranger's send must fail with the peer-blacklist error, because demo blocked that
        // user.
        assertEquals(V2TIMManager.ERR_IN_PEER_BLACKLIST, error[0]);
    }

    // ---- helpers

    /** "Add friend" on a profile opens it again to write the request; both close when it is sent. */
    private static void askFriendship(FriendProfileAc look, String wording) {
        // The first tap on the viewed profile asks to start a second profile screen for a result,
        // where the request is written.
        button(look, "添加好友").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(look).getNextStartedActivityForResult().intent;
        // The second screen is built from the exact intent that the first started, so it carries
        // the same extras.
        FriendProfileAc add = Robolectric.buildActivity(FriendProfileAc.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) find(add, EditText.class).get(0)).setText(wording);
        button(add, "添加好友").performClick();
        assertTrue(add.isFinishing());
        // The result code of the second screen is handed back by hand, with no data, and the first
        // profile must then finish.
        shadowOf(look).receiveResult(next, shadowOf(add).getResultCode(), null);
        assertTrue(look.isFinishing());
    }

    /** The friend requests that the user's own IM client sees, as "from: wording". */
    private static List<String> requestsTo(String account) throws Exception {
        List<String> wordings = new ArrayList<>();
        // Every password in the data is the account name followed by "1234". Each request is
        // recorded as "sender uid: wording".
        asUser(account, account + "1234", me -> V2TIMManager.getFriendshipManager().getFriendApplicationList(values(r -> {
            for (V2TIMFriendApplication a : r.getFriendApplicationList()) wordings.add(a.getUserID() + ": " + a.getAddWording());
        })));
        return wordings;
    }

    /** Logs demo in through the login screen and waits for the IM login that it starts. */
    private static void loginDemo() {
        loginAs("demo", "demo1234");
        // Waits until the IM login reports user 1, so the screens that follow find demo's IM
        // session already up.
        idleUntil("logged in to IM", () -> "1".equals(TUILogin.getLoginUser()));
        // Empties the application's queue of started activities, so a later openFromApp takes only
        // activities started after login.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login screen's way back to the main screen, which is open already
        }
    }

    /** The detail of a job of the data. */
    private static JobDetailAc openJob(NewsMainAc main, String id) {
        JobDetailAc job = Robolectric.buildActivity(JobDetailAc.class,
                new Intent(main, JobDetailAc.class).putExtra(JobDetailAc.ID, id)).setup().get();
        // The chat button gets its listener once the detail has loaded, so polling for that
        // listener waits until the job's data is shown.
        idleUntil("job detail loaded", () -> job.findViewById(R.id.llChat).hasOnClickListeners());
        return job;
    }

    /** The contacts, opened from the chat tab. */
    private static ChatContactAc openContacts(NewsMainAc main) {
        openChatTab(main);
        main.findViewById(R.id.ivContact).performClick();
        // The contact icon on the chat tab starts the contacts screen, taken from the main
        // activity's queue.
        return openNext(main);
    }

    /** Opens one of the two entries above the friends: 0 the friend requests, 1 the block list. */
    private static <T extends Activity> T openContactEntry(ChatContactAc contacts, int entry) {
        RecyclerView entries = (RecyclerView) find(contacts, RecyclerView.class).get(0);
        // Waits for both header entries to exist before tapping, because the list fills in after
        // the screen is set up.
        idleUntil("contacts listed", () -> entries.getAdapter().getItemCount() >= 2);
        holderAt(entries, entry).itemView.performClick();
        return openNext(contacts);
    }

    /** Taps the detail's chat button. */
    private static void askChat(JobDetailAc job) {
        job.findViewById(R.id.llChat).performClick();
        // Runs the work queued by the tap, so the chat start or its absence is settled before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void openChatTab(NewsMainAc main) {
        ((BottomNavigationView) main.findViewById(R.id.barBottom)).findViewById(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View button(Activity ac, String label) {
        // Only visible buttons with the exact label count, so a hidden button with the same label
        // is passed over; the first match in tree order wins.
        for (View v : find(ac, Button.class)) {
            if (((Button) v).getText().toString().equals(label) && v.getVisibility() == View.VISIBLE) return v;
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * Turns a Consumer into an IM value callback. An IM error becomes an AssertionError thrown in
     * the callback, so a failed call shows up as a failure instead of an empty result.
     */
    private static <T> V2TIMValueCallback<T> values(Consumer<T> use) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T value) {
                use.accept(value);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        };
    }

    /**
     * The other user's own IM client: logs in with the signature that the server gives that user, does its part, logs out.
     * The IM of this process stands for both clients: the app's user, if logged in, comes back with the signature the app keeps.
     */
    private static void asUser(String account, String password, Consumer<String> part) throws Exception {
        // Saves demo's signature first, because logging in as the other user replaces the app's IM
        // session.
        IMSig kept = IMLogin.INSTANCE.getImSig();
        // Logs in to the user center with the account's credentials; uid and token come from the
        // data object of the reply.
        JsonObject session = post(API.URL_UCENTER + "/app/v1/login", null,
                "{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}");
        String uid = session.get("uid").getAsString();
        // The IM signature for that user is generated by the server and authorized by the session
        // token.
        String sig = post(API.API_IM + "/app/api/v1/my/sig:gen", session.get("token").getAsString(), "{}").get("userSig").getAsString();
        V2TIMManager.getInstance().login(uid, sig, callback());
        // The part runs between the login and the logout. Callers read lists filled in by its
        // callbacks right after asUser returns, so those callbacks must have run by then.
        part.accept(uid);
        V2TIMManager.getInstance().logout(callback());
        // Restores demo's IM login only if the app had one; before loginDemo there is nothing to
        // restore.
        if (kept != null) IMLogin.INSTANCE.loginIM(kept.getUserSig(), null);
    }

    private static JsonObject post(String url, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The user center token goes in the uctoken header, and only when one is given; the login
        // call itself sends none.
        if (token != null) c.setRequestProperty("uctoken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Returns only the data member of the JSON reply, which holds what each caller reads.
            // A non-2xx reply makes getInputStream throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /**
     * Callback for IM calls that return nothing: success is ignored and an error fails the test
     * with its code and description.
     */
    private static V2TIMCallback callback() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        };
    }

    /** Opens the activity that TUIKit started from the application context. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromApp() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        try {
            // The activity class is looked up by the name in the intent, so any screen TUIKit
            // starts can be built and set up with its own intent.
            T opened = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Long-presses the bubble that shows the text and picks the entry of the menu that opens. */
    private static void longPressMenu(View row, String text, String entry) {
        List<View> views = new ArrayList<>();
        collect(row, TextView.class, views);
        // The long press goes to the parent of each TextView whose text matches exactly, which is
        // the bubble holding the text; without a match nothing is pressed.
        for (View v : views) if (((TextView) v).getText().toString().equals(text)) ((View) v.getParent()).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // The menu's listener is called directly with the item whose title equals the entry,
            // instead of tapping the menu.
            if (item.getTitle().toString().equals(entry)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = holderAt(list, i).itemView;
            // Rows are compared by the exact text of any TextView inside them; the first matching
            // row in adapter order is returned.
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    private static TextView unread(View row) {
        List<View> found = new ArrayList<>();
        // Takes the first unread badge in the row; a row without one makes get(0) throw.
        collect(row, UnreadCountTextView.class, found);
        return (TextView) found.get(0);
    }

    /** Types the text into the chat's input bar and taps send. */
    private static void send(Activity chat, String text) {
        InputView bar = (InputView) find(chat, InputView.class).get(0);
        bar.getInputText().setText(text);
        // The InputView's second child is tapped as send, so this depends on the order of the
        // input bar's children.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // Texts come in depth-first order, with the root itself first if it is a TextView.
        collect(root, TextView.class, views);
        for (View v : views) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<View> find(Activity ac, Class<?> type) {
        List<View> found = new ArrayList<>();
        // Searches only the activity's own window, starting at its decor view.
        collect(ac.getWindow().getDecorView(), type, found);
        return found;
    }

    private static RecyclerView messages(Activity chat) {
        // The first MessageRecyclerView found in the chat window holds the message list.
        return (RecyclerView) find(chat, MessageRecyclerView.class).get(0);
    }

    /** The conversation list of the chat tab, once it holds a row. */
    private static RecyclerView idleForList(Activity main) {
        RecyclerView list = (RecyclerView) find(main, ConversationListLayout.class).get(0);
        // Waits for at least one conversation row, because the list fills in after the tab opens.
        idleUntil("conversations listed", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row at that position, as the list lays it out on the tall test screen. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // Idles first, so pending layout runs. findViewHolderForAdapterPosition gives null for a
        // row that is not laid out, which is why these lists depend on a screen tall enough to lay
        // every row out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // Pre-order walk: a matching view is added before its children, and a matching ViewGroup
        // is still searched for matches inside it.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
