/*
 * An empty final class with no fields or methods, so it holds no state or behavior.
 */
package com.callevik.organizer.application;

public final class OrganizerApplication_ComponentTreeDeps {
}
