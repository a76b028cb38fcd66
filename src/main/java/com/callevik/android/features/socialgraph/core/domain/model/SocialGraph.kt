/*
 * Closed set of social-graph load states; only HasSocialGraph carries friends, with a total held
 * separately from the list.
 */
package com.callevik.android.features.socialgraph.core.domain.model

public sealed class SocialGraph {
    data object NotLoaded : SocialGraph()
    data object NotLoggedIn : SocialGraph()
    data object Error : SocialGraph()
    data class NoSocialGraph(val askToConnect: Boolean) : SocialGraph()
    data class HasSocialGraph(val friends: List<SocialFriend>, val total: Int) : SocialGraph()
}
