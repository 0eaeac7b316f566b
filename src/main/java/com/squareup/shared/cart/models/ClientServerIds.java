package com.squareup.shared.cart.models;

import java.util.Objects;

/**
 * The ids of a cart object: the one the client gave it and the one the server gave it.
 */
public final class ClientServerIds {
  private final String clientId;
  private final String serverId;

  public ClientServerIds(String clientId, String serverId) {
    this.clientId = clientId;
    this.serverId = serverId;
  }

  public String getClientId() {
    return clientId;
  }

  public String getServerId() {
    return serverId;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof ClientServerIds)) return false;
    ClientServerIds ids = (ClientServerIds) other;
    return Objects.equals(clientId, ids.clientId) && Objects.equals(serverId, ids.serverId);
  }

  @Override public int hashCode() {
    return Objects.hash(clientId, serverId);
  }

  @Override public String toString() {
    return "ClientServerIds{" + clientId + ", " + serverId + "}";
  }
}
