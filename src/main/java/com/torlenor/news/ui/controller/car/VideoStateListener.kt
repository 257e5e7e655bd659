package com.torlenor.news.ui.controller.car

import android.view.View
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Keeps the play button of the detail banner video in step with the player: shown when paused,
 * finished or failed, hidden while playing.
 */
class VideoStateListener(private val startPlay: View) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING, VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> startPlay.visibility = View.GONE
            VideoView.STATE_PAUSED, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_ERROR -> startPlay.visibility = View.VISIBLE
        }
    }
}
