/*
 * Event bus payload naming the affected organization; organizationId may be null.
 */
package com.callevik.common.eventbus

class EventChange(val organizationId: String?)
