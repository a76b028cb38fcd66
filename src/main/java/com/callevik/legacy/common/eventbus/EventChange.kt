/*
 * Holds one nullable organization id string, set at construction and never changed.
 */
package com.callevik.legacy.common.eventbus

class EventChange(val organizationId: String?)
