/*
 * Models a person as a protobuf message with an optional string token under tag 1 and a repeated
 * list of Alias messages under tag 2. ADAPTER decodes into a Builder, adding one Alias for each
 * tag-2 record, and then builds an immutable Person. Encoding writes the token, then each alias
 * through Alias.ADAPTER, then the unknown fields. newBuilder hands out a mutable copy of the list,
 * so changes made in the builder never reach the built message. redact runs Alias redaction over
 * every element before it drops the unknown fields.
 */
package com.squareup.protos.person;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * A person and their verified aliases.
 */
public final class Person extends Message<Person, Person.Builder> {
  public static final ProtoAdapter<Person> ADAPTER = new ProtoAdapter_Person();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PERSON_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.person.Alias#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Alias> scoped_alias;

  public Person(String person_token, List<Alias> scoped_alias) {
    this(person_token, scoped_alias, ByteString.EMPTY);
  }

  public Person(String person_token, List<Alias> scoped_alias, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_token = person_token;
    // The message keeps its own immutable copy, so later changes to the list passed in, such as a
    // Builder's list, do not alter a built Person.
    this.scoped_alias = Internal.immutableCopyOf("scoped_alias", scoped_alias);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.person_token = person_token;
    // A mutable copy lets the builder add or remove aliases while this message's list stays
    // untouched.
    builder.scoped_alias = Internal.copyOf(scoped_alias);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Person)) return false;
    Person o = (Person) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(person_token, o.person_token)
        && scoped_alias.equals(o.scoped_alias);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      // Each field folds in with the factor 37. The list hash depends on element order, as equals
      // does. An empty list still adds its own hash of 1, not 0.
      result = result * 37 + scoped_alias.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (person_token != null) builder.append(", person_token=").append(Internal.sanitize(person_token));
    // An empty alias list is left out, so a person with only a token prints just that token inside
    // Person{}.
    if (!scoped_alias.isEmpty()) builder.append(", scoped_alias=").append(scoped_alias);
    return builder.replace(0, 2, "Person{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Person, Builder> {
    public String person_token;

    public List<Alias> scoped_alias;

    public Builder() {
      // The builder starts with an empty mutable list because decode adds to it directly, one
      // Alias for each tag-2 record.
      scoped_alias = Internal.newMutableList();
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder scoped_alias(List<Alias> scoped_alias) {
      // The caller's list is stored as it is, not copied, once it passes the null-element check.
      // The copy is made later, when build passes the list to the Person constructor.
      Internal.checkElementsNotNull(scoped_alias);
      this.scoped_alias = scoped_alias;
      return this;
    }

    @Override
    public Person build() {
      return new Person(person_token, scoped_alias, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Person extends ProtoAdapter<Person> {
    public ProtoAdapter_Person() {
      super(FieldEncoding.LENGTH_DELIMITED, Person.class, "type.googleapis.com/squareup.person.Person", Syntax.PROTO_2, null, "squareup/person/person.proto");
    }

    @Override
    public int encodedSize(Person value) {
      // asRepeated writes one tag-2 record per element, so the size is the sum over all aliases.
      // An empty list adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
          + Alias.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scoped_alias)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Person value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
      Alias.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scoped_alias);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Person value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // This is the reverse of the forward encode: unknown fields, then aliases, then the token,
      // so the finished bytes start with the token.
      Alias.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scoped_alias);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
    }

    @Override
    public Person decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          // Tag-2 records need not be next to each other. Each one is added in the order it is
          // read, wherever it appears.
          case 2: builder.scoped_alias.add(Alias.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Person redact(Person value) {
      Builder builder = value.newBuilder();
      // Each alias in the builder's list is replaced by its redacted form, and then the person's
      // own unknown fields are cleared.
      Internal.redactElements(builder.scoped_alias, Alias.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
