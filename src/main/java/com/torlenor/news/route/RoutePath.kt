/*
 * Holds the string constants used to navigate between screens and services: each nested object
 * groups one destination's route path with the bundle key names for its extras. A caller opens a
 * route by its PATH and attaches extras under the listed keys. The receiving screen has to use the
 * same key strings, so changing a value here changes both sides at once. The first path segment
 * acts as the ARouter group, so most routes fall under the news or main groups named by the two
 * top-level constants.
 */
package com.torlenor.news.route

object RoutePath {

    /**
     * These two hold the group prefixes: ARouter takes the first path segment as the group, so
     * each PATH starting with /news or /main is loaded with that group.
     */
    const val NEWS_LIB = "/news"
    const val MAIN = "/main"


    /**
     * The app jump, log, push, service and cs routes each start with their own segment, so each
     * sits in a group separate from the news and main screens.
     */
    object AppPath {
        const val PATH = "/appPath/appJump"
    }

    object LogPath {
        const val LOG_PATH = "/logPath/log"
    }

    object PushPath {
        const val PUSH_PATH = "/link/push"
    }

    object ServicePath {
        const val TRACK_PATH = "/servicePath/track"
    }

    /**
     * TrackCsImpl registers itself under this path as the TrackCsService implementation.
     */
    object CsPath {
        const val PATH = "/cs/csTrack"
    }

    /**
     * Lives in the main group, although most of the screens around it use the news group.
     */
    object ChatMain {
        const val PATH = "/main/chatMain"
    }

    object ArticlePublish {
        const val PATH = "/news/articlePublish"
    }

    object CarPublish {
        const val PATH = "/news/carPublish"
    }

    object CarManagerAc {
        const val PATH = "/news/autoManagerList"
    }

    object CarAdManagerAc {
        const val PATH = "/news/autoAdManagerList"
    }

    /**
     * Several objects reuse the key string "id"; a key only has to be unique within the extras
     * sent to one destination, so the repeats do not collide.
     */
    object CarSelfAdAc {

        const val PATH = "/news/autoSelfAdList"

        /**
         * intent bundle 广告详情id
         */
        const val AD_ID = "id"
    }

    object CarCollectAc {
        const val PATH = "/news/autoFavoriteList"
    }

    object CarPublishSuccessAc {

        const val PATH = "/news/autoPostAdList"

        /**
         * intent car id
         */
        const val CAR_ID = "id"
    }

    object GetArticle {
        const val PATH = "/news/getArticle"

    }

    /**
     * ID carries the string "autoType", the same value as AUTO_TYPE in CarDetailPageAc and
     * CarPublishAc, so a car type taken from one screen's extras can be passed on under the same
     * key.
     */
    object CarHomePageAc {
        const val PATH = "/news/autoList"

        /**
         * intent 车type参数
         * 1：二手
         * 2：新车
         *
         */
        const val ID = "autoType"

    }

    object CarDetailPageAc {

        const val PATH = "/news/autoDetail"

        /**
         * bundle 帖子id
         */
        const val POST_ID = "id"


        /**
         * intent 车type参数
         * 1：二手
         * 2：新车
         *
         */
        const val AUTO_TYPE = "autoType"
    }

    object CarPublishAc {

        const val PATH = "/news/autoPost"


        /**
         * intent 车type参数
         * 1：二手
         * 2：新车
         *
         */
        const val AUTO_TYPE = "autoType"
    }

    object EventListAc {
        const val PATH = "/news/eventList"
    }

    object EventPublish {
        const val PATH = "/news/eventPublish"
    }

    object LifeMapPageAc {
        const val PATH = "/main/lifeMap"

        const val TYPE = "type"

        const val KEY_SHOW_BOTTOM = "showBottom"
    }

    /**
     * Groups four listing routes with no keys; the caller picks the path, not an extra, to choose
     * which listing opens.
     */
    object HouseAc {
        const val RENTAL_PATH = "/news/rental"
        const val SOLD_PATH = "/news/mlsSold"
        const val MLS_PATH = "/news/mls"
        const val NEW_HOME_PATH = "/news/newhome"
    }

    object HousePublish {
        const val PATH = "/news/housePublish"
    }

    object HouseHomeAc {
        const val PATH = "/news/houseHomeList"

    }

    object MarketPublish {
        const val PATH = "/news/marketPublish"
    }

    object YellowPagePublish {
        const val PATH = "/news/ypPublish"
    }

    /**
     * Its merchant key "merchantId" matches MerchantNoteListAc.INTENT_ID and
     * RestaurantDetailPath.MERCHANT_ID, so one merchant id extra fits all three routes.
     */
    object MerchantDetailAc {

        const val PATH = "/news/merchantInfo"

        const val INTENT_INT_MID = "merchantId"

        /**
         * intent 用户 xcm_uid
         */
        const val INTENT_INT_UID = "uid"

        /**
         * intent from 跳转该页面的页签
         */
        const val INTENT_IS_FOOD = "isCuisine"

        const val INTENT_INT_REST_ID = "restaurantId"
    }

    object MerchantNoteListAc {

        const val PATH = "/news/merchantTrends"

        const val INTENT_ID = "merchantId"

    }

    object RestaurantDetailPath {
        const val PATH = "/news/merchantRestaurant"

        const val MERCHANT_ID = "merchantId"

        const val INT_ID = "id"

    }

    object NearbyDiscountListAc {
        const val PATH = "/news/discountList"

        /**
         * intent bundle 优惠券type
         */
        const val INTENT_CATEGORY = "category"
    }

    object RentalDetailAc {

        const val PATH = "/news/rentalDetail"

        /**
         * bundle 帖子id
         */
        const val ID = "id"

        /**
         * bundle 帖子来源
         */
        const val SOURCE = "source"
    }

    object YellowPageDetailAc {

        const val PATH = "/news/ypDetail"

        /**
         * intent 商铺id
         */
        const val INTENT_INT_ID = "id"
    }

    /**
     * Search keys differ per screen: "q" here, "keyword" for yellow page search, the keyword list
     * and job search, and "keywords" for second-hand search, so forwarding a term between them
     * means renaming the extra.
     */
    object NewsSearch {

        const val PATH = "/news/newsSearch"

        /**
         * intent word搜索关键词
         */
        const val ARG_KEYWORD = "q"
    }

    object YellowPageSearchAc {

        const val PATH = "/news/ypSearch"

        /**
         * bundle word搜索关键词
         */
        const val INTENT_WORD = "keyword"
    }

    object NewsKeyWordAc {

        const val PATH = "/news/keywordList"

        /**
         * intent word搜索关键词
         */
        const val ARG_KEYWORD = "keyword"

    }

    object JobSearch {

        const val PATH = "/news/jobSearch"

        /**
         * intent word搜索关键词
         */
        const val ARG_KEYWORD = "keyword"
    }

    object YellowPageCategorySearchAc {

        const val PATH = "/news/ypList"

        /**
         * intent category id
         */
        const val INTENT_CATEGORY_ID = "cid"

        /**
         * intent category title
         */
        const val INTENT_CATEGORY_TITLE = "cname"

        /**
         * intent service name
         */
        const val INTENT_SERVICE_NAME = "tname"
    }

    object JobUrgentJobs {
        const val PATH = "/news/urgentJobs"

    }

    object JobHomeAc {

        const val PATH = "/news/jobList"
    }

    object JobListAc {

        const val PATH = "/news/allJobs"
    }

    object JobDetailAc {

        const val PATH = "/news/jobDetail"

        const val INTENT_JOB_ID = "id"

        const val INTENT_FROM = "from"
    }

    object JobPublish {

        const val PATH = "/news/jobPublish"
    }

    /**
     * ARG_SHARE_URL uses "url", the key shared by the web, email, flyer and news detail routes.
     */
    object CardListAc {
        const val PATH = "/news/cardList"

        const val ARG_SHARE_URL = "url"
    }

    object FlyerDetailAc {
        const val PATH = "/news/flyerDetail"

        const val ARG_URL = "url"

        const val ARG_ID = "id"

    }

    object FlyerListAc {
        const val PATH = "/news/flyerList"

    }

    object MyFavoriteFlyerAc {
        const val PATH = "/news/flyerFavoriteList"

    }

    object DefaultWebAc {
        const val PATH = "/news/defaultWeb"

        const val INTENT_STRING_URL = "url"

    }


    /**
     * The five news detail routes below declare only a path and no extra key names.
     */
    object DigestNewsDetailAc {
        const val PATH = "/news/newsEssentials"
    }

    object HeadlineNewsDetailAc {
        const val PATH = "/news/newsHeadline"
    }

    object DiscountNewsDetailAc {
        const val PATH = "/news/newsDeals"
    }

    object EventNewsDetailAc {
        const val PATH = "/news/newsEvents"
    }

    object BriefNewsDetailAc {
        const val PATH = "/news/brief"
    }

    object DigestListAc {
        const val PATH = "/news/digestList"

        /**
         * intent 时间
         */
        const val INTENT_STRING_DATE = "date"
    }

    object SecondHandPageAc {

        const val PATH = "/news/secondHandList"

        /**
         * bundle 帖子id
         */
        const val POST_ID = "postId"
    }

    /**
     * Same constant name as SecondHandPageAc.POST_ID but a different string, "id" versus "postId";
     * using one object's constant for the other's route puts the post id under the other key.
     */
    object SecondHandDetailPageAc {

        const val PATH = "/news/UsedDetail"

        /**
         * bundle 帖子id
         */
        const val POST_ID = "id"
    }

    object NewsDetailAc {
        const val PATH = "/news/newsDetail"

        /**
         * intent document的id
         */
        const val INTENT_INT_ID = "id"

        /**
         * intent 默认选中评论
         */
        const val INTENT_BOOLEAN_SHOW_COMMENT = "showComment"

        const val INTENT_STRING_URL = "url"

    }

    object NewsHomeTab {

        const val PATH = "/news/newsTab"

        /**
         * intent 当前的slug
         */
        const val SLUG = "slug"

    }

    object NewsCommentsAc {

        const val PATH = "/news/commentList"

        /**
         * intent document的id
         */
        const val INTENT_INT_ID = "id"

        /**
         * intent 离开当前界面是否保存输入框
         */
        const val INTENT_INPUT = "input"

        /**
         * Unlike the camelCase keys elsewhere, this one has an underscore, so sender and receiver
         * should both use the constant rather than retype the name.
         */
        const val INTENT_INT_MESSAGE_ID = "message_id"
    }

    object KbNewsInfoAc {

        const val PATH = "/news/kbNewsList"
    }

    object NewsTopicDetailAc {

        const val PATH = "/news/newsTopic"

        /**
         * bundle 话题id
         */
        const val ARG_ID = "id"
    }

    object NewsMainTab {

        const val PATH = "/news/main"

        /**
         * intent 推荐 订阅 专题
         */
        const val ARG_TAB = "tab"

    }

    /**
     * Uses the main group, while NewsMainTab sits under news; both name the tab key "tab", and
     * NewsHomeTab shares the "slug" key with SLUG here.
     */
    object NewsMainAc {

        const val PATH = "/main/newsMain"

        /**
         * bundle 当前页签的slug id
         */
        const val SLUG = "slug"

        /**
         * bundle 选中页签 1 头条；2 订阅；3 专题
         */
        const val SELECT_TAB = "tab"
    }

    /**
     * Its category key "cid" is the same string as YellowPageCategorySearchAc.INTENT_CATEGORY_ID.
     */
    object SecondHandPageAcReal {
        const val PATH = "/news/usedMain"

        /**
         * bundle 分类id
         */
        const val ID = "cid"

    }

    object SecondHandMagListAc {
        const val PATH = "/news/usedMagList"
    }

    object SecondHandSearchAc {
        const val PATH = "/news/secondHandSearch"

        /**
         * bundle 搜索关键词
         */
        const val KEYWORD = "keywords"

    }

    object OpenApp {
        const val PATH = "/news/openHomeApp"

        /**
         * pairs string 路由path
         * target string 需要跳转的目标
         * intent string 数据
         */
        const val ROUTE = "route"
    }

    /**
     * The inner web, outer web and email routes all take the target under "url"; only the PATH
     * differs between them.
     */
    object InnerWebJump {
        const val PATH = "/news/innerWeb"

        const val ARG_URL = "url"
    }

    object OutWebJump {
        const val PATH = "/news/outWeb"

        const val ARG_URL = "url"
    }

    object EmailPath {
        const val EMAIL_PATH = "/news/Mailto"

        const val ARG_URL = "url"
    }

    object NearbyFoodListAc {
        const val PATH = "/main/foodList"
    }

    /**
     * The detail route takes the article id under "id"; the KbNewsInfoAc list route above declares
     * no keys.
     */
    object KbNewsDetailAc {

        const val PATH = "/news/kbNewsDetail"

        const val INTENT_ARTICLE_ID = "id"
    }
}
