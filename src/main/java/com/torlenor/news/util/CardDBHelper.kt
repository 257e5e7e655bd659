/*
 * Keeps a local SQLite database of the user's cards, a catalog of store cards and a log of card
 * uses, and maps rows to UserCard, StoreCard and UserCardHistory objects by fixed column position.
 * Each public method opens the database, runs its query or write, and closes it again, so callers
 * hold no connection between calls. History upload is a two-step exchange: getAllHistoryUpload
 * fetches pending rows and records the highest id in the shared companion field, and
 * setAllHistoryUploaded later marks rows only up to that id. The store catalog is seeded once from
 * a bundled JSON asset and can be replaced as a whole. Adding or editing a user card also
 * regenerates its images through CardUtils.
 */
package com.torlenor.news.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.model.card.UserCardHistory
import org.json.JSONArray

/**
 * Schema version 2 adds the history table; onCreate goes through onUpgrade, so new installs and
 * upgrades from version 1 end with the same three tables.
 */
class CardDBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        private const val DATABASE_NAME = "card_db"
        private const val DATABASE_VERSION = 2

        private const val INITIAL_VERSION = 1

        private const val TABLE_USER_CARD_HISTORY = "UserCardHistory"
        private const val TABLE_USER_CARD = "UserCard"
        private const val TABLE_STORE_CARD = "StoreCard"

        // Shared by all instances: the upload callbacks mark rows through a new helper.
        @Volatile
        private var lastFetchedHistoryId: Int? = null
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        // Column order is fixed here because the read methods use select * and read by index; for
        // example, index 9 is themeColor and 13 is scanFormat. Inserting a column mid-list would
        // shift every index after it.
        sqLiteDatabase.execSQL(
            "Create table UserCard (id integer primary key autoincrement," +
                    "storeId integer," +
                    "storeName text," +
                    "codeFormat text," +
                    "logoImgUrl text," +
                    "cardNumber text," +
                    "note text," +
                    "frontImgUrl text," +
                    "rearImgUrl text," +
                    "themeColor text," +
                    "createdAt integer," +
                    "shareKey text," +
                    "addType integer," +
                    "scanFormat text);"
        )

        // The id has no autoincrement because ids come from the catalog data. The seq column holds
        // the list position written by updateAllStoreCard and sets the display order.
        sqLiteDatabase.execSQL(
            "Create table StoreCard (id integer primary key," +
                    "name text," +
                    "initial text," +
                    "codeFormat text," +
                    "logoImgUrl text," +
                    "description text," +
                    "themeColor text," +
                    "themeStyle integer," +
                    "isPublished integer," +
                    "seq integer);"
        )

        // Reuses the upgrade step from version 1 to create UserCardHistory, so the history table
        // is defined in one place.
        onUpgrade(sqLiteDatabase, INITIAL_VERSION, DATABASE_VERSION)
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVerion: Int, newVerion: Int) {
        // Only the target version is checked, not oldVerion; going from 1 to 2 creates the history
        // table.
        if (newVerion == 2) {
            sqLiteDatabase.execSQL(
                "Create table UserCardHistory (id integer primary key autoincrement," +
                        "cardId integer," +
                        "storeId integer," +
                        "storeName text," +
                        "codeFormat text," +
                        "logAt integer," +
                        "upload integer);"
            )
        }
    }

    /**
     * Returns history rows not yet marked uploaded (upload = 0), reading columns by position: 5 is
     * logAt and 6 is the upload flag.
     */
    fun getAllHistoryUpload():List<UserCardHistory> {
        val list = ArrayList<UserCardHistory>()
        val db = readableDatabase
        val cursor = db.rawQuery("select * from $TABLE_USER_CARD_HISTORY where upload = 0", null)
        // Because this starts at 0, an empty result stores 0, and a following
        // setAllHistoryUploaded then matches no row (id <= 0).
        var maxId = 0
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            val item = UserCardHistory()
            item.id = cursor.getInt(0)
            item.cardId = cursor.getInt(1)
            item.storeId = cursor.getInt(2)
            item.storeName = cursor.getString(3) ?: ""
            item.codeFormat = cursor.getString(4) ?: ""
            item.timestamp = cursor.getInt(5)
            item.uploaded = cursor.getInt(6) == 1
            maxId = maxOf(maxId, item.id)
            list.add(item)
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        // For fetched ids 3, 5 and 9 this stores 9; a row added afterwards with id 10 stays
        // pending through the next mark step.
        lastFetchedHistoryId = maxId
        return list
    }

    /**
     * Meant to follow getAllHistoryUpload once its rows have been handled; it also prunes old rows
     * whatever their upload flag.
     */
    fun setAllHistoryUploaded() {
        val db = writableDatabase
        // Drop history older than 90 days, then mark the fetched rows as uploaded
        db.delete(TABLE_USER_CARD_HISTORY, "logAt < ${Strings.getCurrentTimestamp() - 60 * 60 * 24 * 90}", null)
        val contentValues = ContentValues()
        contentValues.put("upload", 1)
        // Marks only rows up to the last id returned by getAllHistoryUpload; without a prior
        // fetch in this process every remaining row is marked.
        val fetchedId = lastFetchedHistoryId
        // "1 = 1" matches every row, which covers a process that has not fetched yet.
        db.update(TABLE_USER_CARD_HISTORY, contentValues, if (fetchedId == null) "1 = 1" else "id <= $fetchedId", null)
        db.close()
    }

    /**
     * Inserts one pending (upload = 0) log entry and returns the new row id, or -1 when the SQLite
     * insert fails.
     */
    fun addHistory(history: UserCardHistory): Int {
        val db = writableDatabase
        val contentValues = ContentValues()
        contentValues.put("cardId", history.cardId)
        contentValues.put("storeId", history.storeId)
        contentValues.put("storeName", history.storeName)
        contentValues.put("codeFormat", history.codeFormat)
        contentValues.put("logAt", history.timestamp)
        contentValues.put("upload", 0)
        val id = db.insert(TABLE_USER_CARD_HISTORY, null, contentValues).toInt()
        db.close()
        return id
    }

    /**
     * Counts history entries per cardId whose logAt is newer than the current timestamp minus
     * 2,592,000 (60*60*24*30), most used first. Each array is [cardId, count]; card 4 logged three
     * times and card 7 once yield [[4, 3], [7, 1]]. Entries older than the cutoff are skipped even
     * if they have not been pruned yet.
     */
    fun getAllMostlyCard():List<Array<Int>> {
        val monthAgo = Strings.getCurrentTimestamp() - 60 * 60 * 24 * 30
        val list = ArrayList<Array<Int>>()
        val db = readableDatabase
        val cursor = db.rawQuery("select cardId, count(cardId) from $TABLE_USER_CARD_HISTORY where logAt > $monthAgo group by cardId order by count(cardId) desc", null)
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            list.add(arrayOf(cursor.getInt(0), cursor.getInt(1)))
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * Seeds the catalog only when StoreCard is empty, so later calls leave data written by
     * updateAllStoreCard untouched.
     */
    fun initStoreCard() {
        val db = writableDatabase
        val cursor = db.rawQuery("select count(*) from $TABLE_STORE_CARD", null)
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        if (count == 0) {
            val list = ArrayList<StoreCard>()
            val popular = ArrayList<Int>()
            try {
                val array = JSONArray(UIUtil.getAssetContent(CmnMyApp.inst, "store_card.json"))
                for (i in 0 until array.length()) {
                    val json = Strings.getJson(array, i)
                    // Entries whose name_initial is "*" are not stored as cards; their ids become
                    // the popular list saved in settings.
                    if ("*" == Strings.getString(json, "name_initial")) {
                        popular.add(Strings.getInt(json, "id"))
                    } else {
                        val item = StoreCard()
                        item.parseJson(json)
                        list.add(item)
                    }
                }
            } catch (e: Exception) {
            }
            updateAllStoreCard(db, list)
            CmnMyApp.CmnSetting.setPopularCards(popular)
        }
        db.close()
    }

    /**
     * Public form that opens and closes its own connection around the shared insert routine.
     */
    fun updateAllStoreCard(list: List<StoreCard>) {
        val db = writableDatabase
        updateAllStoreCard(db, list)
        db.close()
    }

    /**
     * Replaces the whole catalog: all rows are deleted, then each card is inserted with seq set to
     * its list index, so getAllStoreCard returns them in the order given. The caller owns db and
     * closes it.
     */
    private fun updateAllStoreCard(db: SQLiteDatabase, list: List<StoreCard>) {
        db.delete(TABLE_STORE_CARD, null, null)
        val contentValues = ContentValues()
        list.forEachIndexed { index, storeCard ->
            contentValues.clear()
            contentValues.put("id", storeCard.id)
            contentValues.put("name", storeCard.name)
            contentValues.put("initial", storeCard.initial)
            contentValues.put("codeFormat", storeCard.codeFormat)
            contentValues.put("logoImgUrl", storeCard.logoImgUrl)
            contentValues.put("description", storeCard.description)
            contentValues.put("themeColor", storeCard.themeColor)
            contentValues.put("themeStyle", storeCard.themeStyle)
            contentValues.put("isPublished", storeCard.isPublished)
            contentValues.put("seq", index)
            db.insert(TABLE_STORE_CARD, null, contentValues)
        }
    }

    fun getAllStoreCard():List<StoreCard> {
        val db = readableDatabase
        // Cards whose isPublished is not 1 stay stored and can still be reached through
        // getStoreCard, but they are left out here.
        val cursor = db.rawQuery("select * from $TABLE_STORE_CARD where isPublished = 1 order by seq", null)
        val list = ArrayList<StoreCard>()
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            val item = StoreCard()
            item.id = cursor.getInt(0)
            item.name = cursor.getString(1) ?: ""
            item.initial = cursor.getString(2) ?: ""
            item.codeFormat = cursor.getString(3) ?: ""
            item.logoImgUrl = cursor.getString(4) ?: ""
            item.description = cursor.getString(5) ?: ""
            item.themeColor = cursor.getString(6) ?: ""
            item.themeStyle = cursor.getInt(7)
            item.isPublished = cursor.getInt(8)
            list.add(item)
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * Returns null when no catalog row has this id; unlike getAllStoreCard, it ignores
     * isPublished.
     */
    fun getStoreCard(id: Int): StoreCard? {
        val db = readableDatabase
        val cursor = db.rawQuery("select * from $TABLE_STORE_CARD where id = $id", null)
        var storeCard: StoreCard? = null
        if (cursor.count > 0) {
            cursor.moveToFirst()
            storeCard = StoreCard()
            storeCard.id = cursor.getInt(0)
            storeCard.name = cursor.getString(1) ?: ""
            storeCard.initial = cursor.getString(2) ?: ""
            storeCard.codeFormat = cursor.getString(3) ?: ""
            storeCard.logoImgUrl = cursor.getString(4) ?: ""
            storeCard.description = cursor.getString(5) ?: ""
            storeCard.themeColor = cursor.getString(6) ?: ""
            storeCard.themeStyle = cursor.getInt(7)
            storeCard.isPublished = cursor.getInt(8)
        }
        cursor.close()
        db.close()
        return storeCard
    }

    /**
     * Number of user cards linked to the given store catalog id.
     */
    fun getCountUserCard(id: Int): Int {
        val db = readableDatabase
        val cursor = db.rawQuery("select count(*) from $TABLE_USER_CARD where storeId = $id", null)
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        db.close()
        return count
    }

    /**
     * Looks up a user card by share key, passed as a bound argument. It returns the card's id, or
     * 0 when none matches, since autoincrement ids start at 1.
     */
    fun checkShareUserCard(key: String): Int {
        val db = readableDatabase
        val cursor = db.rawQuery("select id from $TABLE_USER_CARD where shareKey = ?", arrayOf(key))
        var cardId = 0
        if (cursor.count > 0) {
            cursor.moveToFirst()
            cardId = cursor.getInt(0)
        }
        cursor.close()
        db.close()
        return cardId
    }

    fun addUserCard(card: UserCard): Int {
        val db = writableDatabase
        // A store id of 0 marks a card with no catalog entry. It gets a random theme color, which
        // is stored in the row because the read methods take themeColor from the row for such
        // cards.
        if (card.storeCard.id == 0) {
            card.storeCard.themeColor = CardUtils.getRandomColor()
        }
        val contentValues = ContentValues()
        contentValues.put("storeId", card.storeCard.id)
        contentValues.put("storeName", card.storeCard.name)
        contentValues.put("codeFormat", card.codeFormat)
        contentValues.put("logoImgUrl", card.storeCard.logoImgUrl)
        contentValues.put("cardNumber", card.cardNumber)
        contentValues.put("note", card.note)
        contentValues.put("themeColor", card.storeCard.themeColor)
        contentValues.put("createdAt", Strings.getCurrentTimestamp())
        contentValues.put("shareKey", card.shareKey)
        contentValues.put("addType", card.addType)
        contentValues.put("scanFormat", card.scanFormat)
        // insert returns the new row id, or -1 on failure; either way the value is written back to
        // card.id and returned.
        val cardId = db.insert(TABLE_USER_CARD, null, contentValues).toInt()
        card.id = cardId
        db.close()
        // The logo is made after the insert because it needs the card.id set above.
        if (card.storeCard.id == 0) {
            CardUtils.createCardLogoImage(card)
        }
        // BarcodeFormat.valueOf needs codeFormat to be exactly a constant name such as QR_CODE;
        // otherwise it throws IllegalArgumentException after the row is already saved.
        CardUtils.createCardCodeImage(card.id, BarcodeFormat.valueOf(card.codeFormat), card.cardNumber)
        return cardId
    }

    /**
     * Returns the newest cards first by createdAt. For catalog-linked cards, the name, logo and
     * color come from the StoreCard table rather than the user-card row, and a missing catalog row
     * yields a default StoreCard.
     */
    fun getAllUserCard():List<UserCard> {
        val db = readableDatabase
        val cursor = db.rawQuery("select * from $TABLE_USER_CARD order by createdAt desc", null)
        val list = ArrayList<UserCard>()
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            val item = UserCard()
            item.id = cursor.getInt(0)
            item.storeCard.id = cursor.getInt(1)
            if (item.storeCard.id == 0) {
                item.storeCard.name = cursor.getString(2) ?: ""
                item.storeCard.logoImgUrl = cursor.getString(4) ?: ""
                item.storeCard.themeColor = cursor.getString(9) ?: ""
            } else {
                item.storeCard = getStoreCard(item.storeCard.id) ?: StoreCard()
            }
            item.codeFormat = cursor.getString(3) ?: ""
            item.cardNumber = cursor.getString(5) ?: ""
            item.note = cursor.getString(6) ?: ""
            // Index 10 is createdAt. Columns 7 and 8 (front and rear image urls) and 11 (shareKey)
            // are not read into the object.
            item.createdAt = cursor.getInt(10)
            item.addType = cursor.getInt(12)
            item.scanFormat = cursor.getString(13) ?: ""
            list.add(item)
            cursor.moveToNext()
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * Same column mapping as getAllUserCard, for a single id; returns null when no row matches.
     */
    fun getUserCard(id: Int): UserCard? {
        val db = readableDatabase
        val cursor = db.rawQuery("select * from $TABLE_USER_CARD where id = $id", null)
        var userCard: UserCard? = null
        if (cursor.count > 0) {
            cursor.moveToFirst()
            userCard = UserCard()
            userCard.id = cursor.getInt(0)
            userCard.storeCard.id = cursor.getInt(1)
            if (userCard.storeCard.id == 0) {
                userCard.storeCard.name = cursor.getString(2) ?: ""
                userCard.storeCard.logoImgUrl = cursor.getString(4) ?: ""
                userCard.storeCard.themeColor = cursor.getString(9) ?: ""
            } else {
                userCard.storeCard = getStoreCard(userCard.storeCard.id) ?: StoreCard()
            }
            userCard.codeFormat = cursor.getString(3) ?: ""
            userCard.cardNumber = cursor.getString(5) ?: ""
            userCard.note = cursor.getString(6) ?: ""
            userCard.createdAt = cursor.getInt(10)
            userCard.addType = cursor.getInt(12)
            userCard.scanFormat = cursor.getString(13) ?: ""
        }
        cursor.close()
        db.close()
        return userCard
    }

    /**
     * Partial update: empty strings mean keep the stored value, so only a non-empty cardNumber,
     * codeFormat, storeName or note is written. Returns the number of rows changed, which is 0 for
     * an unknown id.
     */
    fun updateUserCard(card: UserCard): Int {
        val db = writableDatabase
        val contentValues = ContentValues()
        contentValues.put("id", card.id)
        if (!TextUtils.isEmpty(card.cardNumber)) {
            contentValues.put("cardNumber", card.cardNumber)
        }
        if (!TextUtils.isEmpty(card.codeFormat)) {
            contentValues.put("codeFormat", card.codeFormat)
        }
        // A new name on a card with store id 0 regenerates its logo, which is made from the card.
        if (!TextUtils.isEmpty(card.storeCard.name)) {
            contentValues.put("storeName", card.storeCard.name)
            if (card.storeCard.id == 0) {
                CardUtils.createCardLogoImage(card)
            }
        }
        if (!TextUtils.isEmpty(card.note)) {
            contentValues.put("note", card.note)
        }
        val count = db.update(TABLE_USER_CARD, contentValues, "id = ${card.id}", null)
        db.close()
        // Falls back to the stored format. For example, a new number with an empty codeFormat
        // reloads the row and redraws the code in its saved format.
        val format = if (TextUtils.isEmpty(card.codeFormat)) getUserCard(card.id)?.codeFormat ?: "" else card.codeFormat
        if ((!TextUtils.isEmpty(card.cardNumber) || !TextUtils.isEmpty(card.codeFormat)) && !TextUtils.isEmpty(format)) {
            CardUtils.createCardCodeImage(card.id, BarcodeFormat.valueOf(format), card.cardNumber)
        }
        return count
    }

    /**
     * Returns the number of rows deleted: 1 when the id exists, otherwise 0.
     */
    fun delUserCard(id: Int): Int {
        val db = writableDatabase
        val count = db.delete(TABLE_USER_CARD, "id = $id", null)
        db.close()
        return count
    }

}
