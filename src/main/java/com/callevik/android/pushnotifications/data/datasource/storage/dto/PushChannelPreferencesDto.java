package com.callevik.android.pushnotifications.data.datasource.storage.dto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The stored push channel preferences, in the protobuf wire format of the message
 * {@code PushChannelPreferencesDto { repeated PushChannelPreferenceDto preferences = 1; }}.
 * Messages are immutable; changes go through {@link #toBuilder()}.
 */
public final class PushChannelPreferencesDto {
  private static final int PREFERENCES_FIELD_NUMBER = 1;

  private static final PushChannelPreferencesDto DEFAULT_INSTANCE =
      new PushChannelPreferencesDto(Collections.<PushChannelPreferenceDto>emptyList());

  private final List<PushChannelPreferenceDto> preferences;

  private PushChannelPreferencesDto(List<PushChannelPreferenceDto> preferences) {
    this.preferences = Collections.unmodifiableList(new ArrayList<>(preferences));
  }

  public static PushChannelPreferencesDto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public List<PushChannelPreferenceDto> getPreferencesList() {
    return preferences;
  }

  public int getPreferencesCount() {
    return preferences.size();
  }

  public static Builder newBuilder() {
    return new Builder(Collections.<PushChannelPreferenceDto>emptyList());
  }

  public Builder toBuilder() {
    return new Builder(preferences);
  }

  /**
   * Reads a whole message; unknown fields are skipped.
   */
  public static PushChannelPreferencesDto parseFrom(InputStream input) throws IOException {
    CodedInputStream in = CodedInputStream.newInstance(input);
    List<PushChannelPreferenceDto> preferences = new ArrayList<>();
    while (true) {
      int tag = in.readTag();
      if (tag == 0) {
        break;
      }
      if (WireFormat.getTagFieldNumber(tag) == PREFERENCES_FIELD_NUMBER
          && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
        preferences.add(PushChannelPreferenceDto.parseFrom(in.readBytes()));
      } else if (!in.skipField(tag)) {
        break;
      }
    }
    return new PushChannelPreferencesDto(preferences);
  }

  public void writeTo(OutputStream output) throws IOException {
    CodedOutputStream out = CodedOutputStream.newInstance(output);
    for (PushChannelPreferenceDto preference : preferences) {
      out.writeBytes(PREFERENCES_FIELD_NUMBER, preference.toByteString());
    }
    out.flush();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PushChannelPreferencesDto
        && preferences.equals(((PushChannelPreferencesDto) other).preferences);
  }

  @Override
  public int hashCode() {
    return preferences.hashCode();
  }

  public static final class Builder {
    private final List<PushChannelPreferenceDto> preferences;

    private Builder(List<PushChannelPreferenceDto> preferences) {
      this.preferences = new ArrayList<>(preferences);
    }

    public List<PushChannelPreferenceDto> getPreferencesList() {
      return Collections.unmodifiableList(preferences);
    }

    public Builder addPreferences(PushChannelPreferenceDto value) {
      preferences.add(Objects.requireNonNull(value));
      return this;
    }

    public Builder addAllPreferences(Iterable<? extends PushChannelPreferenceDto> values) {
      for (PushChannelPreferenceDto value : values) {
        addPreferences(value);
      }
      return this;
    }

    public Builder removePreferences(int index) {
      preferences.remove(index);
      return this;
    }

    public Builder clearPreferences() {
      preferences.clear();
      return this;
    }

    public PushChannelPreferencesDto build() {
      return new PushChannelPreferencesDto(preferences);
    }
  }

  /**
   * One channel: {@code string id = 1; optional string title = 2; optional string subtitle = 3;
   * bool is_enabled = 4; int32 server_order = 5;}. As in protobuf, string getters give "" when unset
   * and the has-methods tell an unset title or subtitle apart.
   */
  public static final class PushChannelPreferenceDto {
    private static final int ID_FIELD_NUMBER = 1;
    private static final int TITLE_FIELD_NUMBER = 2;
    private static final int SUBTITLE_FIELD_NUMBER = 3;
    private static final int IS_ENABLED_FIELD_NUMBER = 4;
    private static final int SERVER_ORDER_FIELD_NUMBER = 5;

    private final String id;
    private final String title;
    private final String subtitle;
    private final boolean isEnabled;
    private final int serverOrder;

    private PushChannelPreferenceDto(
        String id, String title, String subtitle, boolean isEnabled, int serverOrder) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.isEnabled = isEnabled;
      this.serverOrder = serverOrder;
    }

    public String getId() {
      return id;
    }

    public boolean hasTitle() {
      return title != null;
    }

    public String getTitle() {
      return title == null ? "" : title;
    }

    public boolean hasSubtitle() {
      return subtitle != null;
    }

    public String getSubtitle() {
      return subtitle == null ? "" : subtitle;
    }

    public boolean getIsEnabled() {
      return isEnabled;
    }

    public int getServerOrder() {
      return serverOrder;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.title = title;
      builder.subtitle = subtitle;
      builder.isEnabled = isEnabled;
      builder.serverOrder = serverOrder;
      return builder;
    }

    ByteString toByteString() throws IOException {
      ByteString.Output bytes = ByteString.newOutput();
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      if (!id.isEmpty()) {
        out.writeString(ID_FIELD_NUMBER, id);
      }
      if (title != null) {
        out.writeString(TITLE_FIELD_NUMBER, title);
      }
      if (subtitle != null) {
        out.writeString(SUBTITLE_FIELD_NUMBER, subtitle);
      }
      if (isEnabled) {
        out.writeBool(IS_ENABLED_FIELD_NUMBER, true);
      }
      if (serverOrder != 0) {
        out.writeInt32(SERVER_ORDER_FIELD_NUMBER, serverOrder);
      }
      out.flush();
      return bytes.toByteString();
    }

    static PushChannelPreferenceDto parseFrom(ByteString data) throws IOException {
      CodedInputStream in = data.newCodedInput();
      Builder builder = new Builder();
      while (true) {
        int tag = in.readTag();
        if (tag == 0) {
          break;
        }
        switch (tag) {
          case (ID_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
            builder.id = in.readStringRequireUtf8();
            break;
          case (TITLE_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
            builder.title = in.readStringRequireUtf8();
            break;
          case (SUBTITLE_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
            builder.subtitle = in.readStringRequireUtf8();
            break;
          case (IS_ENABLED_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_VARINT:
            builder.isEnabled = in.readBool();
            break;
          case (SERVER_ORDER_FIELD_NUMBER << 3) | WireFormat.WIRETYPE_VARINT:
            builder.serverOrder = in.readInt32();
            break;
          default:
            if (!in.skipField(tag)) {
              throw new InvalidProtocolBufferException("Malformed push channel preference");
            }
        }
      }
      return builder.build();
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof PushChannelPreferenceDto)) {
        return false;
      }
      PushChannelPreferenceDto that = (PushChannelPreferenceDto) other;
      return id.equals(that.id)
          && Objects.equals(title, that.title)
          && Objects.equals(subtitle, that.subtitle)
          && isEnabled == that.isEnabled
          && serverOrder == that.serverOrder;
    }

    @Override
    public int hashCode() {
      return Objects.hash(id, title, subtitle, isEnabled, serverOrder);
    }

    public static final class Builder {
      private String id = "";
      private String title;
      private String subtitle;
      private boolean isEnabled;
      private int serverOrder;

      private Builder() {
      }

      public String getId() {
        return id;
      }

      public Builder setId(String value) {
        id = Objects.requireNonNull(value);
        return this;
      }

      public String getTitle() {
        return title == null ? "" : title;
      }

      public Builder setTitle(String value) {
        title = Objects.requireNonNull(value);
        return this;
      }

      public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
      }

      public Builder setSubtitle(String value) {
        subtitle = Objects.requireNonNull(value);
        return this;
      }

      public boolean getIsEnabled() {
        return isEnabled;
      }

      public Builder setIsEnabled(boolean value) {
        isEnabled = value;
        return this;
      }

      public int getServerOrder() {
        return serverOrder;
      }

      public Builder setServerOrder(int value) {
        serverOrder = value;
        return this;
      }

      public PushChannelPreferenceDto build() {
        return new PushChannelPreferenceDto(id, title, subtitle, isEnabled, serverOrder);
      }
    }
  }
}
