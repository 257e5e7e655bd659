/*
 * Fills a route atlas with the 38 activity routes of group news, each mapping a path to the screen
 * class it opens. Every entry uses the mixed-case path as its map key, while the RouteMeta itself
 * holds the lowercased path and the group "news". Where a screen accepts extras, an anonymous
 * HashMap filled in an instance initializer maps each extra name to an integer type code, and null
 * marks a route with none. Entries are independent, so their order matters only if a key repeats,
 * in which case the later put wins.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlenor.news.ui.controller.car.CarAdManagerAc;
import com.torlenor.news.ui.controller.car.CarCollectAc;
import com.torlenor.news.ui.controller.car.CarDetailAc;
import com.torlenor.news.ui.controller.car.CarHomePageAc;
import com.torlenor.news.ui.controller.car.CarManagerAc;
import com.torlenor.news.ui.controller.car.CarPublishAc;
import com.torlenor.news.ui.controller.car.CarPublishSuccessAc;
import com.torlenor.news.ui.controller.car.CarSelfAdAc;
import com.torlenor.news.ui.controller.card.CardListAc;
import com.torlenor.news.ui.controller.card.FlyerDetailAc;
import com.torlenor.news.ui.controller.card.FlyerListAc;
import com.torlenor.news.ui.controller.card.MyFavoriteFlyerAc;
import com.torlenor.news.ui.controller.find.KbNewsDetailAc;
import com.torlenor.news.ui.controller.find.KbNewsInfoAc;
import com.torlenor.news.ui.controller.job.JobDetailAc;
import com.torlenor.news.ui.controller.job.JobHomeAc;
import com.torlenor.news.ui.controller.job.JobListAc;
import com.torlenor.news.ui.controller.job.JobSearchResultAc;
import com.torlenor.news.ui.controller.main.DefaultWebAc;
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc;
import com.torlenor.news.ui.controller.merchant.MerchantNoteListAc;
import com.torlenor.news.ui.controller.news.NewsCommentListAc;
import com.torlenor.news.ui.controller.news.NewsKeyWordAc;
import com.torlenor.news.ui.controller.news.NewsTopicDetailAc;
import com.torlenor.news.ui.controller.news.types.BriefNewsDetailActivity;
import com.torlenor.news.ui.controller.news.types.DigestListNewsAc;
import com.torlenor.news.ui.controller.news.types.DigestNewsDetailAc;
import com.torlenor.news.ui.controller.news.types.DiscountNewsDetailAc;
import com.torlenor.news.ui.controller.news.types.EventNewsDetailAc;
import com.torlenor.news.ui.controller.news.types.HeadlineNewsDetailAc;
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandMagListAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandSearchAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageSearchAc;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter$$Root$$news registers this class under group key "news", so these entries enter an atlas
 * only when loadInto is called on this class.
 */
public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/news/UsedDetail" starts its second segment with a capital, unlike the stored path
    // "/news/useddetail", so navigation by key must keep that capital.
    atlas.put("/news/UsedDetail", RouteMeta.build(RouteType.ACTIVITY, SecondHandDetailAc.class, "/news/useddetail", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // Route names do not follow class names: "/news/allJobs" opens JobListAc, while
    // "/news/jobList" further down opens JobHomeAc.
    atlas.put("/news/allJobs", RouteMeta.build(RouteType.ACTIVITY, JobListAc.class, "/news/alljobs", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoAdManagerList", RouteMeta.build(RouteType.ACTIVITY, CarAdManagerAc.class, "/news/autoadmanagerlist", "news", null, -1, Integer.MIN_VALUE));
    // Both extras share one code, the same code that "id" carries in most news routes; autoList
    // and autoPost below take autoType alone.
    atlas.put("/news/autoDetail", RouteMeta.build(RouteType.ACTIVITY, CarDetailAc.class, "/news/autodetail", "news", new HashMap<String, Integer>() {{put("autoType", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoFavoriteList", RouteMeta.build(RouteType.ACTIVITY, CarCollectAc.class, "/news/autofavoritelist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoList", RouteMeta.build(RouteType.ACTIVITY, CarHomePageAc.class, "/news/autolist", "news", new HashMap<String, Integer>() {{put("autoType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoManagerList", RouteMeta.build(RouteType.ACTIVITY, CarManagerAc.class, "/news/automanagerlist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoPost", RouteMeta.build(RouteType.ACTIVITY, CarPublishAc.class, "/news/autopost", "news", new HashMap<String, Integer>() {{put("autoType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoPostAdList", RouteMeta.build(RouteType.ACTIVITY, CarPublishSuccessAc.class, "/news/autopostadlist", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/autoSelfAdList", RouteMeta.build(RouteType.ACTIVITY, CarSelfAdAc.class, "/news/autoselfadlist", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // brief, newsDeals, newsDetail, newsEssentials and newsEvents all declare showComment and id
    // with identical codes, so one set of extras suits any of these detail screens; newsHeadline
    // and newsTopic take id alone.
    atlas.put("/news/brief", RouteMeta.build(RouteType.ACTIVITY, BriefNewsDetailActivity.class, "/news/brief", "news", new HashMap<String, Integer>() {{put("showComment", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/cardList", RouteMeta.build(RouteType.ACTIVITY, CardListAc.class, "/news/cardlist", "news", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Three extras with three different codes: input shares its code with showComment, message_id
    // shares its code with url, and id keeps the code used across this group.
    atlas.put("/news/commentList", RouteMeta.build(RouteType.ACTIVITY, NewsCommentListAc.class, "/news/commentlist", "news", new HashMap<String, Integer>() {{put("input", 0); put("message_id", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // cardList, defaultWeb and flyerList each take only url, and all of them use one code for it.
    atlas.put("/news/defaultWeb", RouteMeta.build(RouteType.ACTIVITY, DefaultWebAc.class, "/news/defaultweb", "news", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/digestList", RouteMeta.build(RouteType.ACTIVITY, DigestListNewsAc.class, "/news/digestlist", "news", new HashMap<String, Integer>() {{put("date", 8); }}, -1, Integer.MIN_VALUE));
    // Here id uses the same code as url, not the code most routes give id; jobDetail below does
    // the same, so the type a caller puts under "id" depends on the route.
    atlas.put("/news/flyerDetail", RouteMeta.build(RouteType.ACTIVITY, FlyerDetailAc.class, "/news/flyerdetail", "news", new HashMap<String, Integer>() {{put("id", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/flyerFavoriteList", RouteMeta.build(RouteType.ACTIVITY, MyFavoriteFlyerAc.class, "/news/flyerfavoritelist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/flyerList", RouteMeta.build(RouteType.ACTIVITY, FlyerListAc.class, "/news/flyerlist", "news", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/jobDetail", RouteMeta.build(RouteType.ACTIVITY, JobDetailAc.class, "/news/jobdetail", "news", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/jobList", RouteMeta.build(RouteType.ACTIVITY, JobHomeAc.class, "/news/joblist", "news", null, -1, Integer.MIN_VALUE));
    // jobSearch, keywordList and ypSearch read "keyword", whereas secondHandSearch reads
    // "keywords"; extra names are matched exactly.
    atlas.put("/news/jobSearch", RouteMeta.build(RouteType.ACTIVITY, JobSearchResultAc.class, "/news/jobsearch", "news", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/kbNewsDetail", RouteMeta.build(RouteType.ACTIVITY, KbNewsDetailAc.class, "/news/kbnewsdetail", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/kbNewsList", RouteMeta.build(RouteType.ACTIVITY, KbNewsInfoAc.class, "/news/kbnewslist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/keywordList", RouteMeta.build(RouteType.ACTIVITY, NewsKeyWordAc.class, "/news/keywordlist", "news", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    // restaurantId uses a different code from merchantId and uid, and isCuisine has the same code
    // as showComment.
    atlas.put("/news/merchantInfo", RouteMeta.build(RouteType.ACTIVITY, MerchantDetailAc.class, "/news/merchantinfo", "news", new HashMap<String, Integer>() {{put("uid", 8); put("isCuisine", 0); put("merchantId", 8); put("restaurantId", 3); }}, -1, Integer.MIN_VALUE));
    // merchantTrends takes merchantId under the same code as merchantInfo, so one value can be
    // forwarded between these two screens unchanged.
    atlas.put("/news/merchantTrends", RouteMeta.build(RouteType.ACTIVITY, MerchantNoteListAc.class, "/news/merchanttrends", "news", new HashMap<String, Integer>() {{put("merchantId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsDeals", RouteMeta.build(RouteType.ACTIVITY, DiscountNewsDetailAc.class, "/news/newsdeals", "news", new HashMap<String, Integer>() {{put("showComment", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsDetail", RouteMeta.build(RouteType.ACTIVITY, NormalNewsDetailAc.class, "/news/newsdetail", "news", new HashMap<String, Integer>() {{put("showComment", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsEssentials", RouteMeta.build(RouteType.ACTIVITY, DigestNewsDetailAc.class, "/news/newsessentials", "news", new HashMap<String, Integer>() {{put("showComment", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsEvents", RouteMeta.build(RouteType.ACTIVITY, EventNewsDetailAc.class, "/news/newsevents", "news", new HashMap<String, Integer>() {{put("showComment", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsHeadline", RouteMeta.build(RouteType.ACTIVITY, HeadlineNewsDetailAc.class, "/news/newsheadline", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsTopic", RouteMeta.build(RouteType.ACTIVITY, NewsTopicDetailAc.class, "/news/newstopic", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // secondHandList names its extra postId, while the second-hand detail route above names it id;
    // both use the same code.
    atlas.put("/news/secondHandList", RouteMeta.build(RouteType.ACTIVITY, SecondHandPageAc.class, "/news/secondhandlist", "news", new HashMap<String, Integer>() {{put("postId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/secondHandSearch", RouteMeta.build(RouteType.ACTIVITY, SecondHandSearchAc.class, "/news/secondhandsearch", "news", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    // Like allJobs, jobList, kbNewsList and the two favourite lists, usedMagList passes null, so
    // no extras are described for it.
    atlas.put("/news/usedMagList", RouteMeta.build(RouteType.ACTIVITY, SecondHandMagListAc.class, "/news/usedmaglist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/ypDetail", RouteMeta.build(RouteType.ACTIVITY, YellowPageDetailAc.class, "/news/ypdetail", "news", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // ypList declares three extras: cname and tname under one code, and cid under the code most
    // ids use.
    atlas.put("/news/ypList", RouteMeta.build(RouteType.ACTIVITY, YellowPageCategorySearchAc.class, "/news/yplist", "news", new HashMap<String, Integer>() {{put("cname", 8); put("tname", 8); put("cid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/ypSearch", RouteMeta.build(RouteType.ACTIVITY, YellowPageSearchAc.class, "/news/ypsearch", "news", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
  }
}
