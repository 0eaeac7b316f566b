/*
 * Round-trips generated protocol buffer messages from the team API through their adapters. Each
 * message is encoded, decoded and compared for equality, which checks that nested builders, enums
 * and repeated enum fields survive. A second test feeds raw bytes carrying an enum number the
 * generated code has no constant for. It checks that the field reads as null while the bytes are
 * kept and written back unchanged.
 */
package com.squareup.team_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.team_api.endpoints.CreateTeamMemberRequest;
import com.squareup.team_api.resources.ContactMethodType;
import com.squareup.team_api.resources.TeamMember;
import com.squareup.team_api.resources.TeamMemberBadgePairing;
import com.squareup.team_members.endpoints.RetrieveTeamManagementConfigResponse;
import com.squareup.team_members.endpoints.ValidateUniqueContactMethodResponse;
import com.squareup.team_members.resources.JobTemplatesConfig;
import com.squareup.team_members.resources.TeamListFilterConfig;
import com.squareup.team_members.resources.TeamManagementConfig;
import java.util.Arrays;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class TeamMessagesTest {
  @Test public void requestsResponsesAndConfigsRoundTrip() throws Exception {
    CreateTeamMemberRequest request = new CreateTeamMemberRequest.Builder()
        .idempotency_key("key-1")
        .should_silence_invitation(true)
        .team_member(new TeamMember.Builder()
            .person_id("person-1")
            .assigned_locations(new TeamMember.AssignedLocations.Builder()
                .assignment_type(TeamMember.AssignedLocations.AssignmentType.EXPLICIT_LOCATIONS)
                .build())
            .badge_pairing(new TeamMemberBadgePairing.Builder()
                .uuid("badge-1").state(TeamMemberBadgePairing.State.ACTIVE).build())
            .build())
        .build();
    // Equality of generated messages compares all fields, so any field lost in encoding fails
    // here.
    assertEquals(request, CreateTeamMemberRequest.ADAPTER.decode(request.encode()));

    RetrieveTeamManagementConfigResponse config = new RetrieveTeamManagementConfigResponse.Builder()
        .team_management_config(new TeamManagementConfig.Builder()
            .job_templates_config(new JobTemplatesConfig.Builder().opted_in(true).build())
            .team_list_filter_config(new TeamListFilterConfig.Builder()
                .default_team_member_state_filter(
                    TeamListFilterConfig.TeamMemberStateFilterOption.ALL_TEAM_MEMBERS)
                .build())
            .build())
        .build();
    assertEquals(config, RetrieveTeamManagementConfigResponse.ADAPTER.decode(config.encode()));

    // The repeated field must come back with EMAIL before PHONE, the order Arrays.asList gives.
    ValidateUniqueContactMethodResponse unique = new ValidateUniqueContactMethodResponse.Builder()
        .unique_contact_method_types(Arrays.asList(ContactMethodType.EMAIL, ContactMethodType.PHONE))
        .build();
    assertEquals(unique, ValidateUniqueContactMethodResponse.ADAPTER.decode(unique.encode()));
  }

  @Test public void anUnknownEnumNumberIsKeptAsAnUnknownField() throws Exception {
    // tag 1, varint 9: a filter option that this build does not know
    ByteString bytes = new Buffer().writeByte(0x08).writeByte(9).readByteString();
    TeamListFilterConfig decoded = TeamListFilterConfig.ADAPTER.decode(bytes);
    // The field is null rather than some default because number 9 has no enum constant.
    assertNull(decoded.default_team_member_state_filter);
    // Re-encoding emits the kept unknown field, so the output equals the input bytes exactly.
    assertEquals(bytes, decoded.encodeByteString());
  }
}
