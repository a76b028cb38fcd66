/*
 * Carries the parameters of a link session as read by Gson. The @field target puts each annotation
 * on the backing field, which Gson inspects, and the \$ escape keeps keys such as $canonical_url
 * from being parsed as string templates.
 */
package com.callevik.legacy.models.branchIO

import com.google.gson.annotations.SerializedName

class BranchIOResponse(
  @field:SerializedName("+clicked_branch_link") val isBranchLink: Boolean,
  @field:SerializedName("+is_first_session") val isFirstSession: Boolean,
  @field:SerializedName("non_branch_link") val nonBranchLink: String?,
  @field:SerializedName("\$canonical_url") var canonicalUrl: String?,
  @field:SerializedName("+match_guaranteed") var matchGuaranteed: Boolean?,
  @field:SerializedName("\$web_only") val webOnly: Boolean,
  @field:SerializedName("customActionParams") val customParams: String,
  @field:SerializedName("custom_action") val action: BranchCustomAction?
)
