/*
 * Serves a news article detail screen: subclasses supply the article, collection state and ads,
 * while this base class runs the side requests on IO coroutines and posts their parsed results to
 * LiveData. Each loader keeps its own Job and returns early while the previous one is still
 * running. Results come back through callback objects whose data is read only after the matching
 * await. combineLiveData pairs the article with the other sections, and the comment loader
 * flattens comments and their replies into one list that it hands to loadListUpdate on the UI.
 */
package com.torlenor.news.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.global.API
import com.torlenor.news.model.house.HousePendant
import com.torlenor.news.model.news.JobAndYellow
import com.torlenor.news.model.news.NewsGroup
import com.torlenor.news.model.news.NewsRelateYellow
import com.torlenor.news.model.news.NewsRelatedJobs
import com.torlenor.news.model.news.RelateHomeGroup
import com.torlenor.news.model.news.RelateHomeGroupWrapper
import com.torlenor.news.ui.controller.news.BaseNewsVm
import com.torlenor.news.ui.controller.news.constants.NewsGroupType
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.NewsCommentEmpty
import com.torlenor.news.ui.controller.news.model.NewsCommentHeader
import com.torlenor.news.ui.controller.news.model.NewsCommentResult
import com.torlenor.news.ui.controller.news.model.NewsCommentSubject
import com.torlenor.news.ui.controller.news.model.NewsExpand
import com.torlenor.news.ui.controller.news.model.NewsImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

@Keep
abstract class BaseNewsDetailViewModel:BaseNewsVm() {
    /**
     * Holds the comment paging state; loadList writes the page and page size into it before each
     * request.
     */
    var commentPager = Pager()
    /*详情数据集合*/
    var otherListData = MutableLiveData<MutableList<NewsGroup>>()
    /*新闻数据*/
    var newsDetailData = SingleResData<NewsImage>()
    /*是否收藏*/
    abstract fun getNewsIsCollect(articleId:String): MutableLiveData<Boolean>
    /** Loads the article into newsDetailData. */
    abstract fun getNewsDetail(id: String)
    /*判断是否是商家、经纪人*/
    val identityResData = SingleResData<Boolean>()
    /*新闻主体信息*/
    var mNewsSubject: NewsCommentSubject?=null
    /**
     * Emits again whenever either source changes, pairing the latest value of each. A source with
     * no value yet gives null for its half, so if otherListData posts first, observers get (null,
     * list).
     */
    val combineLiveData: MediatorLiveData<Pair<ResData<NewsImage>?, MutableList<NewsGroup>?>> = MediatorLiveData<Pair<ResData<NewsImage>?, MutableList<NewsGroup>?>>().apply {
        addSource(newsDetailData){
            combineLiveData.value = newsDetailData.value to otherListData.value
        }
        addSource(otherListData){
            combineLiveData.value = newsDetailData.value to otherListData.value
        }
    }


    /*评论列表数据*/
    var commentListData = MutableLiveData<Any?>()
    /**
     * Posted as true when loadAd finishes, whether or not an ad request was actually sent.
     */
    val adLiveData = MutableLiveData<Boolean>()


    /**
     * Returns null here, meaning no banners; subclasses override it to give ads for a channel.
     */
    open fun getDetailAd(channel:String):ArrayList<Banner>?{
        return null
    }
    /**
     * When a subclass returns false, getNewsOtherList skips the related-news request.
     */
    open fun loadNewsDigest():Boolean{
        return true
    }
    /**
     * Cancels the ad, section and identity jobs so they stop posting once the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        adJob?.cancel()
        otherListJob?.cancel()
        identityJob?.cancel()
    }

    /** 获取详情页其他数据，并发请求
     * 1. 相关新闻
     * 2. 新闻评论
     * 3. 招聘推荐数据
     * 4. 黄页推荐数据
     * 5. 房源推荐数据
     */

    private var otherListJob:Job ?=null
    /**
     * A call made while the previous job is still active is dropped, not queued. A null or
     * completed job lets a new one start.
     */
    fun getNewsOtherList(articleId:String){
        if (otherListJob?.isCompleted==false) return
        otherListJob  = launchIO {
            //异步
            var newsRelateNewsCallBack = RelateNewsCallback(NewsImage::class.java)
            // Each request gets its own callback object. The parsing below reads each result from
            // that callback's data after the awaits.
            var relatedNewsDigestDeferred=   if (loadNewsDigest())async {  RelatedNewsJob(articleId,this@BaseNewsDetailViewModel,newsRelateNewsCallBack).run()} else null
            var newsRelateCommentsCallBack = RelateCommentsCallback(NewsCommentResult::class.java)
            var relateCommentsDeferred = async {  relateCommentsJob(articleId,this@BaseNewsDetailViewModel,newsRelateCommentsCallBack)}
            var newsRelateJobCallBack = RandomJobsCallBack(NewsRelatedJobs::class.java)
            var randomJobsDefferd = async {  RandomJobsJob(this@BaseNewsDetailViewModel,newsRelateJobCallBack).run()}
            var newsRandomYellowCallBack = RandomYellowCallBack(NewsRelateYellow::class.java)
            var randomYellowDeferred =async {   randomYellowJob(this@BaseNewsDetailViewModel,newsRandomYellowCallBack)}
            var newsRandomHouseCallBack = RandomHouseCallBack(HousePendant::class.java)
            var randomHouseDeferred= async {   RandomHouseJob(this@BaseNewsDetailViewModel,newsRandomHouseCallBack).run()}
            //等待
            relatedNewsDigestDeferred?.await()
            // All requests run at the same time inside the launched coroutine. Awaiting every one
            // before parsing makes sure each callback has its data.
            relateCommentsDeferred.await()
            randomJobsDefferd.await()
            randomYellowDeferred.await()
            randomHouseDeferred.await()


            //解析

            //招聘and黄页
            var yellowAndJobsList = ArrayList<JobAndYellow>()
            // Adds at most two yellow-page entries (type 2) and then at most two job entries (type
            // 1). For example, 3 yellow and 1 job give yellow, yellow, job.
            newsRandomYellowCallBack.data.model!!.take(2).forEach {
                yellowAndJobsList.add(JobAndYellow(2,null,it))
            }
            newsRelateJobCallBack.data.model!!.take(2).forEach {
                yellowAndJobsList.add(JobAndYellow(1,it,null))
            }



            //系统推荐
            val finalList = ArrayList<NewsGroup>()
            // The services group is added only when at least one yellow-page or job entry came
            // back.
            if (yellowAndJobsList.isNotEmpty()){
                finalList.add(NewsGroup( NewsGroupType.DOMESTIC_SERVICES.str,NewsGroupType.DOMESTIC_SERVICES.value,null,
                    yellowAndJobsList,null,null,0,commentsInvisible = false,showComment = false))
            }

            //相关新闻
            if (newsRelateNewsCallBack.data.model!!.isNotEmpty()){
                // The related-news group holds at most the first 11 articles.
                finalList.add(NewsGroup( NewsGroupType.NEWS.str,NewsGroupType.NEWS.value, newsRelateNewsCallBack.data.model!!.take(11),null,null,null,0, commentsInvisible = false,showComment = false))
            }

            // Comments are listed only when the subject exists, is not invisible and is
            // commentable, and the comment list is non-null. Otherwise the group gets null.
            val commentList=   if (newsRelateCommentsCallBack.data.model?.subject!=null && !newsRelateCommentsCallBack.data.model!!.subject!!.invisible && newsRelateCommentsCallBack.data.model!!.subject!!.commentable && newsRelateCommentsCallBack.data.model?.comments!=null) newsRelateCommentsCallBack.data.model!!.comments!!.toMutableList() else null

            //评论
            var commentGroup =  NewsGroup( NewsGroupType.COMMENT.str,NewsGroupType.COMMENT.value,null,null,null,commentList,
                newsRelateCommentsCallBack.data.model?.subject?.commentsCount ?:0,
                newsRelateCommentsCallBack.data.model?.subject?.invisible ?:false,
                newsRelateCommentsCallBack.data.model?.subject!=null && !newsRelateCommentsCallBack.data.model!!.subject!!.invisible && newsRelateCommentsCallBack.data.model!!.subject!!.commentable)
            // The comment group is added even with no subject, with a count of 0 and invisible
            // false. Its last flag repeats the visibility test used for commentList.
            finalList.add(commentGroup)

            //相关房源，每3条一组
            if (newsRandomHouseCallBack.data.model!!.isNotEmpty()){
                val houseArrayList = ArrayList<HousePendant>()
                houseArrayList.addAll(newsRandomHouseCallBack.data.model!!)
                // chunked(3) makes rows of three houses, and the last row may be shorter. For
                // example, 7 houses give rows of 3, 3 and 1.
                val pendantList = houseArrayList.chunked(3)
                val groupList = ArrayList<RelateHomeGroup>()
                pendantList.forEach {
                    groupList.add(RelateHomeGroup(it))
                }
                val wrapper = RelateHomeGroupWrapper(groupList)
                finalList.add(NewsGroup(NewsGroupType.RELATE_HOME.str,NewsGroupType.RELATE_HOME.value,null,null,wrapper,null,0, commentsInvisible = false, showComment = false))
            }
            // postValue is used because this runs off the main thread. The list order is services,
            // related news, comments, then houses.
            otherListData.postValue(finalList)
        }
    }


    //请求身份信息
    private var identityJob:Job?=null
    /**
     * When the user is not logged in, nothing is requested and identityResData keeps its old
     * value.
     */
    fun getIdentity(){
        if (identityJob?.isCompleted==false) return
        if (!CmnMyApp.setting.isLogin) return
        identityJob = launchIO {
            //判断身份信息
            val merchantBoolean = Ref.BooleanRef()
            // The callback sets the shared BooleanRef, and the value is read only after both
            // awaits.
            val merchantCallBack = MerchantCallBack(merchantBoolean,BaseModel::class.java)
            val merchantDeferred = async {  MerchantJob(this@BaseNewsDetailViewModel,merchantCallBack).run()}
            val realtorBoolean = Ref.BooleanRef()
            val realtorCallBack = RealtorCallBack(realtorBoolean, JsonObject::class.java)
            val realtorDeferred = async {  RealtorJob(this@BaseNewsDetailViewModel,realtorCallBack).run()}
            merchantDeferred.await()
            realtorDeferred.await()
            merchantBoolean.element.toString().loge("merchantCallBack")
            realtorBoolean.element.toString().loge("realtorCallBack")
            // The user counts as a merchant or realtor if either check came back true.
            identityResData.postValue(ResData(  merchantBoolean.element || realtorBoolean.element))
        }
    }

    /*取消收藏*/
    abstract fun postDelete(articleId:Int):SingleResData<JsonObject>
    /*收藏文章*/
    abstract fun postCollect(articleId:Int):SingleResData<JsonObject>

    /*发表评论*/
    fun postComment(articleId:Int,content:String,commentId:String):SingleResData<JsonObject>{
        // The returned SingleResData is filled later by PostCommentCallback, so callers must
        // observe it and not read it right away.
        val postCommentData = SingleResData<JsonObject>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val map = HashMap<String,String>()
        // quoteCommentId is sent only when commentId converts to a number above zero. This marks
        // the post as a reply; otherwise only the content is sent.
        if (commentId.toSafeInt()>0) map["quoteCommentId"] = commentId
        map["content"] = content
        // The parameter map is serialized to JSON and posted as the request body to the article's
        // comments path.
        request(HttpBuilder(API.API_HOST+"/articles/$articleId/comments",).post().addParamJson(map.toJson()).build(),PostCommentCallback(postCommentData,this@BaseNewsDetailViewModel,JsonObject::class.java),false)
        return postCommentData
    }


    private var adJob:Job ?=null
    fun loadAd(){
        if (adJob?.isCompleted==false)return
        adJob = launchIO {
            val newsLeftOneCallBack = this@BaseNewsDetailViewModel.adCallBack
            // The ad request runs only when canRequestAd allows it. Otherwise there is nothing to
            // await.
            val adDeferred =  if (canRequestAd()) async {  com.torlenor.news.viewmodel.loadAd(this@BaseNewsDetailViewModel,newsLeftOneCallBack)} else null
            //等待
            adDeferred?.await()
            // Posted after the wait, so observers are told the ad step is done even when it was
            // skipped.
            adLiveData.postValue(true)
        }
    }


    fun deleteItem(articleId:String,commentId:String):SingleResData<JsonObject>{
        val deleteItemSingleData = SingleResData<JsonObject>()
        // Unlike postComment, this builds its URL on API.INFO_API and deletes one reply under the
        // article.
        val httpBuilder = HttpBuilder(API.INFO_API + "/app-n/api/v1/articles/$articleId/comment-replies/$commentId")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        // The returned SingleResData is filled by DeleteItemCallback once the delete request
        // answers.
        request(httpBuilder.delete().build(),DeleteItemCallback(this@BaseNewsDetailViewModel,deleteItemSingleData,JsonObject::class.java),false)
        return deleteItemSingleData
    }


    private var childJob:Job ?=null
    fun loadList(articleId:String,commentId:String,curPage:Int,perPage:Int=10){
        // Same guard as the other loaders: a page request made while one is running is ignored.
        if (childJob?.isCompleted==false)return
        childJob = launchIO {
            commentPager.page = curPage
            commentPager.perPage = 20
            commentPager.perPage
            // The callback gets the requested perPage, while the request also gets curPage and
            // commentId.
            val articleCallBack = ListCallback(this@BaseNewsDetailViewModel,perPage,NewsCommentResult::class.java)
            val newsRelateNewsCallBack   = async {   com.torlenor.news.viewmodel.loadList(articleId,commentId,curPage,perPage,this@BaseNewsDetailViewModel,articleCallBack)}
            //等待
            newsRelateNewsCallBack.await()
            //数据
            var list = ArrayList<Any?>()
            if (articleCallBack.data.success){
                // Only the first page gets the header, built from the subject's title and item
                // type. The subject is also kept in mNewsSubject.
                if (curPage==1) {
                    var newsCommentHeader = NewsCommentHeader()
                    mNewsSubject = articleCallBack.data.model!!.subject
                    newsCommentHeader.str =  articleCallBack.data.model!!.subject?.title ?:""
                    newsCommentHeader.newsType =  articleCallBack.data.model!!.subject?.itemType ?:""
                   newsCommentHeader.newsId = articleId
                    list.add(newsCommentHeader)
                }

                // The empty placeholder is added only on page one. A later page with no comments
                // adds nothing.
                if (curPage==1 && (articleCallBack.data.model!!.comments.isNullOrEmpty())){
                    list.add(NewsCommentEmpty())
                }else{
                    articleCallBack.data.model!!.comments?.forEach {
                        list.add(it)
                        val children = it.children
                        // All replies are shown when the comment is expanded, has none, or has at
                        // most 3 replies. Otherwise the first 3 are shown plus a NewsExpand; for
                        // example, replyCount 8 gives 3 replies and leftCount 5.
                        if (it.isExpand || children==null || children.isEmpty() || it.replyCount<=3){
                            children?.let { it1 -> list.addAll(it1) }
                        }else{
                            list.addAll(children.take(3))
                            val newsExpand = NewsExpand()
                            newsExpand.leftCount = it.replyCount-3
                            list.add(newsExpand)
                        }
                    }
                }
            }
            // The list goes to loadListUpdate on the UI, and it is empty when the request did not
            // succeed.
            launchUI {
                loadListUpdate(this@BaseNewsDetailViewModel,list)
            }

        }

    }
}
