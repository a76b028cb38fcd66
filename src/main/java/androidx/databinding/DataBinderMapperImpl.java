package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. The app module's mapper comes first, so
 * a layout name that two modules bind resolves to the app module's binding; the others follow in
 * the app mapper's dependency order and are skipped when already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.callevik.organizer.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.artist.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.eventdetail.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.eventsignal.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.orderconfirmation.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.search.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.settings.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.share_event.DataBinderMapperImpl());
    addMapper(new com.callevik.android.features.taptopay.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.app.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.common.DataBinderMapperImpl());
    addMapper(new com.callevik.components.DataBinderMapperImpl());
    addMapper(new com.callevik.features.guestlist.data.DataBinderMapperImpl());
    addMapper(new com.callevik.features.guestlist.domain.DataBinderMapperImpl());
    addMapper(new com.callevik.features.guestlist.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.features.stripereaderm2.data.DataBinderMapperImpl());
    addMapper(new com.callevik.features.stripereaderm2.domain.DataBinderMapperImpl());
    addMapper(new com.callevik.features.stripereaderm2.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.features.wiseposreader.data.DataBinderMapperImpl());
    addMapper(new com.callevik.features.wiseposreader.domain.DataBinderMapperImpl());
    addMapper(new com.callevik.features.wiseposreader.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.legacy.common.DataBinderMapperImpl());
    addMapper(new com.callevik.legacy.components.DataBinderMapperImpl());
    addMapper(new com.callevik.legacy.models.DataBinderMapperImpl());
    addMapper(new com.callevik.legacy.network.DataBinderMapperImpl());
    addMapper(new com.callevik.platform.agesignals.ui.DataBinderMapperImpl());
    addMapper(new com.callevik.platform.metrics.data.DataBinderMapperImpl());
    addMapper(new com.callevik.shared.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
