/*
 * Pushes the fields of one GateDiagnosticWrapper into the labeled views of the centauri fragment
 * layout. setGateDiagnostic and invalidateAll each set a bit in mDirtyFlags under the object lock
 * and ask ViewDataBinding to rebind. Later, executeBindings takes and clears those bits in one
 * locked step, reads each getter once, and writes text and a visibility flag for each bound view.
 * Both dirty bits lead to the same full rewrite, so any change refreshes every bound view. A null
 * diagnostic, or a null field in it, gives the matching views empty or null text and a false
 * visibility flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.components.bindings.Visibility;
import com.callevik.organizer.R;

public class AccessControlCentauriFragmentBindingImpl extends AccessControlCentauriFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. These
     * are slots 11 to 17, after the bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.continueButton, 15);
        sViewsWithIds.put(R.id.diagnostics, 16);
        sViewsWithIds.put(R.id.clearButton, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AccessControlCentauriFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 18-slot array. The count must be
        // larger than the highest index used below, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccessControlCentauriFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The slot numbers pair each cast with a view: battery is 2, serialNumber 4, state 5,
        // lastSynced 6, zone 7, location 8, scanBehavior 9, volume 10. If the layout's bound views
        // change order and these indexes do not, the casts hit the wrong views.
        super(bindingComponent, root, 0
            , (com.callevik.components.ui.LabeledValue) bindings[2]
            , (com.callevik.components.ui.LabeledValue) bindings[3]
            , (com.callevik.components.ui.CustomTypeFaceButton) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[16]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[13]
            , (com.callevik.components.ui.LabeledValue) bindings[6]
            , (com.callevik.components.ui.LabeledValue) bindings[8]
            , (com.callevik.components.ui.LabeledEditText) bindings[14]
            , (com.callevik.components.ui.LabeledValue) bindings[9]
            , (com.callevik.components.ui.LabeledValue) bindings[4]
            , (com.callevik.components.ui.LabeledValue) bindings[5]
            , (com.callevik.shared.ui.StateLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.callevik.components.ui.LabeledValue) bindings[10]
            , (com.callevik.components.ui.LabeledValue) bindings[7]
            );
        // Clears the tags that marked these bound views for mapBindings, so the tags no longer
        // stay on the views once this binding holds them.
        this.battery.setTag(null);
        this.charging.setTag(null);
        this.lastSynced.setTag(null);
        this.location.setTag(null);
        // Slots 0 and 1 hold the two LinearLayouts, which get no public field. Slot 1's visibility
        // follows whether a diagnostic is set.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scanBehavior.setTag(null);
        this.serialNumber.setTag(null);
        this.state.setTag(null);
        this.volume.setTag(null);
        this.zone.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil finds the
        // binding again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. That pass runs with a null
        // diagnostic and sets every visibility flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for full invalidation. Assigning it replaces any pending bit
                // 0, which changes nothing, because executeBindings treats bits 0 and 1 alike.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means a rebind was requested that executeBindings has not
            // yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that knows only a variable id set the diagnostic. It returns false for any
        // other id so the caller can tell the value was ignored.
        boolean variableSet = true;
        // 6 is the id of the gateDiagnostic variable
        if (6 == variableId) {
            // The cast throws ClassCastException if the object is not a GateDiagnosticWrapper.
            // Null passes through.
            setGateDiagnostic((com.callevik.organizer.accesscontrol.model.GateDiagnosticWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGateDiagnostic(@Nullable com.callevik.organizer.accesscontrol.model.GateDiagnosticWrapper GateDiagnostic) {
        // The field is written before the flag is set, so a pass that sees the flag also reads the
        // new value.
        this.mGateDiagnostic = GateDiagnostic;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 6, the gateDiagnostic variable,
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the field count in the constructor is 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A setGateDiagnostic that
        // arrives after this sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.callevik.organizer.accesscontrol.model.GateDiagnosticWrapper gateDiagnostic = mGateDiagnostic;
        // Every value starts null or false, and these defaults are what the views receive when no
        // diagnostic is set.
        java.lang.String gateDiagnosticLastSynced = null;
        java.lang.String gateDiagnosticVolume = null;
        java.lang.String gateDiagnosticBatteryLevel = null;
        java.lang.String gateDiagnosticLocation = null;
        java.lang.String gateDiagnosticScanBehavior = null;
        java.lang.String gateDiagnosticSerialNumber = null;
        java.lang.String gateDiagnosticCharging = null;
        java.lang.String gateDiagnosticState = null;
        java.lang.String gateDiagnosticZone = null;
        boolean gateDiagnosticNotNull = false;
        boolean gateDiagnosticLastSyncedNotNull = false;
        boolean gateDiagnosticVolumeNotNull = false;
        boolean gateDiagnosticLocationNotNull = false;
        boolean gateDiagnosticScanBehaviorNotNull = false;
        boolean gateDiagnosticZoneNotNull = false;
        boolean gateDiagnosticLastSyncedNull = false;
        boolean gateDiagnosticVolumeNull = false;
        boolean gateDiagnosticLocationNull = false;
        boolean gateDiagnosticScanBehaviorNull = false;
        boolean gateDiagnosticSerialNumberNull = false;
        boolean gateDiagnosticStateNull = false;
        boolean gateDiagnosticZoneNull = false;
        java.lang.String lastSyncedText = null;
        java.lang.String volumeText = null;
        java.lang.String locationText = null;
        java.lang.String scanBehaviorText = null;
        java.lang.String serialNumberText = null;
        java.lang.String stateText = null;
        java.lang.String zoneText = null;

        // 0x3 covers bit 0 (diagnostic changed) and bit 1 (full invalidation). Either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the diagnostic is null, no getter is called and every string stays null.
                if (gateDiagnostic != null) {
                    gateDiagnosticLastSynced = gateDiagnostic.getLastSynced();
                    gateDiagnosticVolume = gateDiagnostic.getVolume();
                    gateDiagnosticBatteryLevel = gateDiagnostic.getBatteryLevel();
                    gateDiagnosticLocation = gateDiagnostic.getLocation();
                    gateDiagnosticScanBehavior = gateDiagnostic.getScanBehavior();
                    gateDiagnosticSerialNumber = gateDiagnostic.getSerialNumber();
                    gateDiagnosticCharging = gateDiagnostic.getCharging();
                    gateDiagnosticState = gateDiagnostic.getState();
                    gateDiagnosticZone = gateDiagnostic.getZone();
                }

                // A null flag picks empty text below, and a not-null flag drives visibility. For
                // example, a null volume gives volume text "" and a false visibility flag.
                gateDiagnosticNotNull = (gateDiagnostic) != (null);
                gateDiagnosticLastSyncedNotNull = (gateDiagnosticLastSynced) != (null);
                gateDiagnosticLastSyncedNull = (gateDiagnosticLastSynced) == (null);
                gateDiagnosticVolumeNotNull = (gateDiagnosticVolume) != (null);
                gateDiagnosticVolumeNull = (gateDiagnosticVolume) == (null);
                gateDiagnosticLocationNotNull = (gateDiagnosticLocation) != (null);
                gateDiagnosticLocationNull = (gateDiagnosticLocation) == (null);
                gateDiagnosticScanBehaviorNotNull = (gateDiagnosticScanBehavior) != (null);
                gateDiagnosticScanBehaviorNull = (gateDiagnosticScanBehavior) == (null);
                gateDiagnosticSerialNumberNull = (gateDiagnosticSerialNumber) == (null);
                gateDiagnosticStateNull = (gateDiagnosticState) == (null);
                gateDiagnosticZoneNotNull = (gateDiagnosticZone) != (null);
                gateDiagnosticZoneNull = (gateDiagnosticZone) == (null);
                gateDiagnosticScanBehaviorNull = (gateDiagnosticScanBehavior) == (null);
                gateDiagnosticScanBehaviorNotNull = (gateDiagnosticScanBehavior) != (null);
                gateDiagnosticSerialNumberNull = (gateDiagnosticSerialNumber) == (null);
                gateDiagnosticStateNull = (gateDiagnosticState) == (null);
                gateDiagnosticZoneNull = (gateDiagnosticZone) == (null);
                gateDiagnosticZoneNotNull = (gateDiagnosticZone) != (null);

                // Each block records in the local copy of the flags which way its field went,
                // following the flag mapping at the end of the class. These bits live only in the
                // local variable and are gone when the method returns.
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticLastSyncedNull) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticVolumeNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticLocationNull) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticScanBehaviorNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticSerialNumberNull) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticStateNull) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gateDiagnosticZoneNull) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }
        }
        // missing values are shown as empty text
        if ((dirtyFlags & 0x3L) != 0) {
                stateText = gateDiagnosticStateNull ? "" : gateDiagnosticState;
                volumeText = gateDiagnosticVolumeNull ? "" : gateDiagnosticVolume;
                locationText = gateDiagnosticLocationNull ? "" : gateDiagnosticLocation;
                scanBehaviorText = gateDiagnosticScanBehaviorNull ? "" : gateDiagnosticScanBehavior;
                serialNumberText = gateDiagnosticSerialNumberNull ? "" : gateDiagnosticSerialNumber;
                stateText = gateDiagnosticStateNull ? "" : gateDiagnosticState;
                zoneText = gateDiagnosticZoneNull ? "" : gateDiagnosticZone;
                lastSyncedText = gateDiagnosticLastSyncedNull ? "" : gateDiagnosticLastSynced;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Battery and charging receive the getter value as it is, even when it is null.
                // Their visibility follows only whether a diagnostic is set, not whether the value
                // itself is null.
                this.battery.setText(gateDiagnosticBatteryLevel);
                Visibility.setVisible(this.battery, gateDiagnosticNotNull);
                this.charging.setText(gateDiagnosticCharging);
                Visibility.setVisible(this.charging, gateDiagnosticNotNull);
                // Last synced, location, scan behavior, volume and zone each follow their own
                // value. A diagnostic with zone "B" and a null location passes zone text "B" with
                // true, and location text "" with false.
                this.lastSynced.setText(lastSyncedText);
                Visibility.setVisible(this.lastSynced, gateDiagnosticLastSyncedNotNull);
                this.location.setText(locationText);
                Visibility.setVisible(this.location, gateDiagnosticLocationNotNull);
                // mboundView1's visibility follows the diagnostic alone, so a null diagnostic
                // passes false for it no matter how the fields below are set.
                Visibility.setVisible(this.mboundView1, gateDiagnosticNotNull);
                this.scanBehavior.setText(scanBehaviorText);
                Visibility.setVisible(this.scanBehavior, gateDiagnosticScanBehaviorNotNull);
                this.serialNumber.setText(serialNumberText);
                // Serial number and state also follow the diagnostic alone. A set diagnostic with
                // a null serial number passes true with empty text.
                Visibility.setVisible(this.serialNumber, gateDiagnosticNotNull);
                this.state.setText(stateText);
                Visibility.setVisible(this.state, gateDiagnosticNotNull);
                this.volume.setText(volumeText);
                Visibility.setVisible(this.volume, gateDiagnosticVolumeNotNull);
                this.zone.setText(zoneText);
                Visibility.setVisible(this.zone, gateDiagnosticZoneNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gateDiagnostic
        flag 1 (0x2L): null
        flag 2 (0x4L): gateDiagnostic.zone != null
        flag 3 (0x8L): gateDiagnostic.zone == null
        flag 4 (0x10L): gateDiagnostic.state != null
        flag 5 (0x20L): gateDiagnostic.state == null
        flag 6 (0x40L): gateDiagnostic.lastSynced != null
        flag 7 (0x80L): gateDiagnostic.lastSynced == null
        flag 8 (0x100L): gateDiagnostic.serialNumber != null
        flag 9 (0x200L): gateDiagnostic.serialNumber == null
        flag 10 (0x400L): gateDiagnostic.scanBehavior != null
        flag 11 (0x800L): gateDiagnostic.scanBehavior == null
        flag 12 (0x1000L): gateDiagnostic.volume != null
        flag 13 (0x2000L): gateDiagnostic.volume == null
        flag 14 (0x4000L): gateDiagnostic.location != null
        flag 15 (0x8000L): gateDiagnostic.location == null
    flag mapping end*/
}
