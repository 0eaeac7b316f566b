/*
 * Carries three repeated lists (errors, jobs and persons) as an immutable proto2 message, with a
 * Builder and a nested adapter for the wire format. The message holds immutable copies of the
 * lists and the Builder holds mutable ones, and newBuilder and build copy across that boundary so
 * edits on one side do not reach the other. Decode appends each element to the Builder's lists as
 * it reads it and then builds, and redact rebuilds with every element redacted through its own
 * adapter and the unknown fields removed. The field tags are 1, 2 and 4, so tag 3 is handled as
 * unknown.
 */
package com.squareup.team_api.resources;

import com.squareup.protos.employeejobs.Job;
import com.squareup.protos.person.Person;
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

public final class TeamMemberIncludedResources extends Message<TeamMemberIncludedResources, TeamMemberIncludedResources.Builder> {
  public static final ProtoAdapter<TeamMemberIncludedResources> ADAPTER = new ProtoAdapter_TeamMemberIncludedResources();

  private static final long serialVersionUID = 0L;

  /**
   * Error is fully qualified everywhere so that it stays distinct from java.lang.Error, which Java
   * imports implicitly.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.employeejobs.Job#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Job> jobs;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.person.Person#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Person> persons;

  public TeamMemberIncludedResources(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Job> jobs, List<Person> persons) {
    this(errors, jobs, persons, ByteString.EMPTY);
  }

  public TeamMemberIncludedResources(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Job> jobs, List<Person> persons, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf gives the message its own unmodifiable list, and the name argument labels
    // the error message if the list holds a null element.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.jobs = Internal.immutableCopyOf("jobs", jobs);
    this.persons = Internal.immutableCopyOf("persons", persons);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the Builder mutable copies, so edits to the Builder's lists leave this
    // message unchanged.
    builder.errors = Internal.copyOf(errors);
    builder.jobs = Internal.copyOf(jobs);
    builder.persons = Internal.copyOf(persons);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamMemberIncludedResources)) return false;
    TeamMemberIncludedResources o = (TeamMemberIncludedResources) other;
    // List equality depends on order, so the same jobs in a different order make two messages
    // unequal, and unknown fields count as well.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && jobs.equals(o.jobs)
        && persons.equals(o.persons);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means it has not been computed
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + jobs.hashCode();
      result = result * 37 + persons.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are skipped, and replace swaps the first ", " for the class name. With all lists
    // empty the result is TeamMemberIncludedResources{}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!jobs.isEmpty()) builder.append(", jobs=").append(jobs);
    if (!persons.isEmpty()) builder.append(", persons=").append(persons);
    return builder.replace(0, 2, "TeamMemberIncludedResources{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamMemberIncludedResources, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public List<Job> jobs;

    public List<Person> persons;

    public Builder() {
      // Starting with empty mutable lists lets decode append with add and lets build run even if
      // no setter was called.
      errors = Internal.newMutableList();
      jobs = Internal.newMutableList();
      persons = Internal.newMutableList();
    }

    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // The setter rejects null elements and then stores the caller's list itself, replacing the
      // current list rather than appending to it; build makes the immutable copy.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder jobs(List<Job> jobs) {
      Internal.checkElementsNotNull(jobs);
      this.jobs = jobs;
      return this;
    }

    public Builder persons(List<Person> persons) {
      Internal.checkElementsNotNull(persons);
      this.persons = persons;
      return this;
    }

    @Override
    public TeamMemberIncludedResources build() {
      return new TeamMemberIncludedResources(errors, jobs, persons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamMemberIncludedResources extends ProtoAdapter<TeamMemberIncludedResources> {
    public ProtoAdapter_TeamMemberIncludedResources() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamMemberIncludedResources.class, "type.googleapis.com/squareup.team_api.TeamMemberIncludedResources", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(TeamMemberIncludedResources value) {
      // asRepeated sizes each element with its own tag prefix, so an empty list adds 0.
      return com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + Job.ADAPTER.asRepeated().encodedSizeWithTag(2, value.jobs)
          + Person.ADAPTER.asRepeated().encodedSizeWithTag(4, value.persons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamMemberIncludedResources value) throws IOException {
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      Job.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.jobs);
      Person.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.persons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamMemberIncludedResources value) throws IOException {
      // The order is reversed for the back-to-front ReverseProtoWriter, so the bytes come out as
      // errors, jobs, persons and then unknown fields, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      Person.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.persons);
      Job.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.jobs);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public TeamMemberIncludedResources decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag decodes one element and appends it, so three tag-2 records in
          // the input give a jobs list of three elements in input order.
          case 1: builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
          case 2: builder.jobs.add(Job.ADAPTER.decode(reader)); break;
          case 4: builder.persons.add(Person.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, including 3, is read as unknown and comes back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamMemberIncludedResources redact(TeamMemberIncludedResources value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its adapter's redacted form, so redaction reaches into the
      // nested Error, Job and Person messages.
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      Internal.redactElements(builder.jobs, Job.ADAPTER);
      Internal.redactElements(builder.persons, Person.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
