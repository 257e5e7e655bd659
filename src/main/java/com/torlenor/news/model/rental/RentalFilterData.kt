/*
 * Holds the rental search filter a user builds, converts it into URL query pairs, and reads it
 * back. toListUrl and toString both run the private toQuery, which appends only those criteria
 * that differ from their no-restriction defaults. toString also writes the filter type first and
 * drops a leading '&'. The companion's parseString reads such a string into a fresh instance, so a
 * value written by toString can be restored. Each nested enum pairs the id written to the query
 * with a display label, and each enum except MiscOption has a parse that falls back to its all
 * entry for unknown ids.
 */
package com.torlenor.news.model.rental

import android.text.TextUtils
import com.torlenor.news.model.house.TextModel
import com.torlenor.news.util.Strings

class RentalFilterData {
    /**
     * Chooses which location fields toQuery writes and parseString reads. Only FILTER_TYPE_ADDR,
     * FILTER_TYPE_AREA and FILTER_TYPE_POINT carry a location.
     */
    var type: Int = FILTER_TYPE_DEFAULT
    /**
     * text.text is used only as the address keyword. text.value is the circle center for address
     * and point filters, and the location id for area filters.
     */
    var text: TextModel = TextModel()
    var rentalType: RentalType = RentalType.all
    /**
     * Zero means no bound on that side, for both minRentalPrice and maxRentalPrice.
     */
    var minRentalPrice: Int = 0
    var maxRentalPrice: Int = 0
    var avoidPriceNegotiation: Boolean = false
    /**
     * Each multi-select list that contains its enum's all entry places no restriction; toQuery
     * then ignores every other entry in that list.
     */
    var buildingType: MutableList<BuildingType> = arrayListOf()
    var bedroomType: MutableList<BedroomType> = arrayListOf()
    var parkingType: MutableList<ParkingType> = arrayListOf()
    var duration: MutableList<Duration> = arrayListOf()
    // -1: available before availDate, 1: available from availDate on
    var availability: Int = 0
    /**
     * Passed through unchanged as one end of the availableDate range.
     */
    var availDate: String = ""
    var miscOptions: MutableList<MiscOption> = arrayListOf()
    var basementType: BasementType = BasementType.all

    /**
     * Seeds every multi-select list with all, so a fresh filter adds none of their keys to the
     * query.
     */
    init {
        buildingType.add(BuildingType.all)
        bedroomType.add(BedroomType.all)
        parkingType.add(ParkingType.all)
        duration.add(Duration.all)
    }

    fun toListUrl(): String {
        val builder = StringBuilder()
        toQuery(builder, true)
        return builder.toString()
    }

    private fun toQuery(builder: StringBuilder, forList: Boolean) {
        // With FILTER_TYPE_DEFAULT or FILTER_TYPE_UNKNOWN, no location pair is written.
        when (type) {
            FILTER_TYPE_ADDR -> {
                Strings.addPairUrl(builder, "addrKeyword", text.text)
                Strings.addPairUrl(builder, "boundaryCircleCenter", text.value)
            }
            FILTER_TYPE_AREA -> Strings.addPairUrl(builder, "locationId", text.value)
            FILTER_TYPE_POINT -> Strings.addPairUrl(builder, "boundaryCircleCenter", text.value)
            else -> {
            }
        }
        if (RentalType.all != rentalType) {
            Strings.addPairUrl(builder, "rentalTypes", rentalType.id)
        }
        // Builds an open-ended range in which a zero bound becomes an empty side. For example, min
        // 1000 and max 0 give "[1000,]". When both are zero, the key is left out.
        if (minRentalPrice != 0 || maxRentalPrice != 0) {
            val minPrice = if (minRentalPrice != 0) minRentalPrice.toString() else ""
            val maxPrice = if (maxRentalPrice != 0) maxRentalPrice.toString() else ""
            Strings.addPairUrl(builder, "priceRange", "[$minPrice,$maxPrice]")
        }
        if (avoidPriceNegotiation) {
            Strings.addPairUrl(builder, "noPriceNegotiated", "1")
        }
        // The ids of the selected entries are joined by Strings.textArray. For example, apartment
        // and detached contribute "apartment" and "detached".
        if (!buildingType.contains(BuildingType.all)) {
            val array = arrayListOf<String>();
            for (item in buildingType) {
                array.add(item.id)
            }
            Strings.addPairUrl(builder, "buildingTypes", Strings.textArray(array))
        }
        if (!bedroomType.contains(BedroomType.all)) {
            val array = arrayListOf<String>();
            for (item in bedroomType) {
                array.add(item.id)
            }
            Strings.addPairUrl(builder, "bedrooms", Strings.textArray(array))
        }
        if (!parkingType.contains(ParkingType.all)) {
            val array = arrayListOf<String>();
            for (item in parkingType) {
                array.add(item.id)
            }
            Strings.addPairUrl(builder, "parkingSpaces", Strings.textArray(array))
        }
        if (!duration.contains(Duration.all)) {
            val array = arrayListOf<String>();
            for (item in duration) {
                array.add(item.id)
            }
            Strings.addPairUrl(builder, "leaseTerms", Strings.textArray(array))
        }
        // A value of -1 writes "[,date]", 1 writes "[date,]", and any other value writes no date
        // pair.
        when (availability) {
            -1 -> Strings.addPairUrl(
                builder,
                "availableDate",
                "[,$availDate]"
            )
            1 -> Strings.addPairUrl(
                builder,
                "availableDate",
                "[$availDate,]"
            )
            else -> {
            }
        }
        // Each chosen option becomes its own key with value "1" rather than an entry in a list.
        for (item in miscOptions) {
            Strings.addPairUrl(builder, item.id, "1")
        }
        // The enum id, already a range string, is sent as the floor value.
        if (basementType != BasementType.all) {
            Strings.addPairUrl(builder, "floor", basementType.id)
        }
    }

    /**
     * Unlike toListUrl, this output begins with the type pair, so parseString can tell which
     * location fields to restore.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        Strings.addPairUrl(builder, "type", type)
        toQuery(builder, false)
        // Removes a leading '&' so the string starts with the first key.
        if (builder[0] == '&') {
            builder.deleteCharAt(0)
        }
        return builder.toString()
    }

    companion object {
        const val FILTER_TYPE_UNKNOWN = 0;
        const val FILTER_TYPE_ADDR = 2;
        const val FILTER_TYPE_AREA = 3;
        const val FILTER_TYPE_POINT = 7;
        const val FILTER_TYPE_DEFAULT = 8;

        fun parseString(query: String): RentalFilterData {
            val map = Strings.splitQuery(query)
            val data = RentalFilterData()
            // A missing type falls back to FILTER_TYPE_DEFAULT, and then no location fields are
            // read.
            data.type = Strings.parseInt(Strings.getValue(map, "type", FILTER_TYPE_DEFAULT.toString()))
            when (data.type) {
                FILTER_TYPE_ADDR -> {
                    data.text.text = Strings.getValue(map, "addrKeyword", "")
                    data.text.value = Strings.getValue(map, "boundaryCircleCenter", "")
                }
                FILTER_TYPE_AREA -> data.text.value = Strings.getValue(map, "locationId", "")
                FILTER_TYPE_POINT -> data.text.value = Strings.getValue(map, "boundaryCircleCenter", "")
            }
            val rentalTypes = Strings.getValue(map, "rentalTypes", "")
            data.rentalType = RentalType.parse(rentalTypes)
            // Trailing empty pieces are dropped. The default "," therefore yields no pieces, and
            // both prices stay 0. For example, "[100,500]" splits into "[100" and "500]", and
            // these become 100 and 500 once the brackets are stripped.
            val priceRange = Strings.getValue(map, "priceRange", ",").split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (priceRange.size == 2) {
                data.minRentalPrice =
                        Strings.parseInt(priceRange[0].replace("[", "").replace("(", ""))
                data.maxRentalPrice =
                        Strings.parseInt(priceRange[1].replace("]", "").replace(")", ""))
            }
            // Only the exact value "1" turns this flag on.
            data.avoidPriceNegotiation =
                    "1" == Strings.getValue(map, "noPriceNegotiated", "")
            // A missing key reads as "", which splits into one empty piece that parses to all. An
            // unknown id also parses to all, and that makes toQuery skip the whole list on the
            // next write.
            data.buildingType.clear()
            for (item in Strings.getValue(map, "buildingTypes", "").split(",")) {
                data.buildingType.add(BuildingType.parse(item))
            }
            if (data.buildingType.size == 0) {
                data.buildingType.add(BuildingType.all)
            }
            data.bedroomType.clear()
            for (item in Strings.getValue(map, "bedrooms", "").split(",")) {
                data.bedroomType.add(BedroomType.parse(item))
            }
            if (data.bedroomType.size == 0) {
                data.bedroomType.add(BedroomType.all)
            }
            data.parkingType.clear()
            for (item in Strings.getValue(map, "parkingSpaces", "").split(",")) {
                data.parkingType.add(ParkingType.parse(item))
            }
            if (data.parkingType.size == 0) {
                data.parkingType.add(ParkingType.all)
            }
            data.duration.clear()
            for (item in Strings.getValue(map, "leaseTerms", "").split(",")) {
                data.duration.add(Duration.parse(item))
            }
            if (data.duration.size == 0) {
                data.duration.add(Duration.all)
            }
            // "[d,]" splits into "[d" and "]", giving availability 1 with availDate d. "[,d]"
            // splits into "[" and "d]", which leaves min empty and gives availability -1.
            val availableDate = Strings.getValue(map, "availableDate", "")
            if (!TextUtils.isEmpty(availableDate)) {
                val tempDates = availableDate.split(",").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (tempDates.size == 2) {
                    val min = tempDates[0].replace("[", "")
                    val max = tempDates[1].replace("]", "")
                    // A lower bound is checked first, so when both ends are present, only the
                    // lower one is kept.
                    if ("" != min) {
                        data.availability = 1
                        data.availDate = min
                    } else if ("" != max) {
                        data.availability = -1
                        data.availDate = max
                    }
                }
            }
            // Tests every option's own key. Options that are absent, or that have any value other
            // than "1", stay unselected.
            MiscOption.values().forEach { if ("1" == Strings.getValue(map, it.id, "")) data.miscOptions.add(it) }
            val floor = Strings.getValue(
                map,
                "floor",
                ""
            )
            // An exact match on the range string is required. Anything else, including a missing
            // key, becomes all.
            data.basementType = BasementType.parse(floor)
            return data
        }
    }

    /**
     * The id is what goes into rentalTypes, and text is the display label. The empty id of all
     * matches a missing parameter.
     */
    enum class RentalType(var id: String, var text: String) {
        all("", "不限"),
        room("room", "单间"),
        suite("suite", "套间"),
        floor("floor", "整层"),
        whole("whole", "整套");

        companion object {
            /**
             * Linear search by id that returns all when nothing matches, so parse never fails.
             */
            fun parse(id: String): RentalType {
                for (item in RentalType.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }

    enum class BuildingType(var id: String, var text: String) {
        all("", "不限"),
        apartment("apartment", "公寓"),
        townhouse("townhouse", "镇屋"),
        semi_detached("semi-detached", "半独立屋"),
        detached("detached", "独立屋");

        companion object {
            fun parse(id: String): BuildingType {
                for (item in BuildingType.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }

    enum class BedroomType(var id: String, var text: String) {
        all("", "不限"),
        one("1", "1房"),
        two("2", "2房"),
        three("3", "3房"),
        four("4", "4房"),
        /**
         * Open-ended counts use a "+" suffix in the id, as with "4+" for parking and "365+" for
         * lease terms.
         */
        fiveOrMore("5+", "5房以上");

        companion object {
            fun parse(id: String): BedroomType {
                for (item in BedroomType.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }

    enum class ParkingType(var id: String, var text: String) {
        all("", "不限"),
        one("1", "1车位"),
        two("2", "2车位"),
        three("3", "3车位"),
        fourOrMore("4+", "4车位以上");

        companion object {
            fun parse(id: String): ParkingType {
                for (item in ParkingType.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }

    /**
     * Lease-term ids are day counts written into leaseTerms.
     */
    enum class Duration(var id: String, var text: String) {
        all("", "不限"),
        oneMonth("30", "1个月"),
        threeMonth("90", "3个月"),
        sixMonth("180", "6个月"),
        oneYearOrMore("365+", "1年以上");

        companion object {
            fun parse(id: String): Duration {
                for (item in Duration.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }

    /**
     * Has no all entry and no parse. Each id is a query key of its own, not a value.
     */
    enum class MiscOption(var id: String, var text: String) {
        water("includesWater", "包水"),
        electricity("includesHydro", "包电"),
        internet("includesInternet", "包网络"),
        separatedKitchen("independentKitchen", "独用厨房"),
        separatedWashroom("independentBathroom", "独用卫生间"),
        individualSource("isPersonalPost", "个人房源"),
        verifiedSource("isVerified", "认证房源"),
        pictureAvailableOnly("hasPhoto", "只看有图")
    }

    /**
     * Each id is a range literal for the floor parameter, and parse compares it as an exact
     * string.
     */
    enum class BasementType(var id: String, var text: String) {
        all("", "不限"),
        noBasement("[0,)", "不看地下室"),
        onlyBasement("(,-1]", "地下室"),
        separateBasement("[-2,-2]", "分门地下室");

        companion object {
            fun parse(id: String): BasementType {
                for (item in BasementType.values()) {
                    if (item.id == id) return item
                }
                return all
            }
        }
    }
}
