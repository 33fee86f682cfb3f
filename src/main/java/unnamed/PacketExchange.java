/*
 * Sends its packet with 4001 through the owner's ioExecuter as soon as it is constructed, and
 * keeps the reply in response.
 */
package unnamed;

import com.soldarix.io.packet.Packet;

public class PacketExchange {
    public final CardTransaction owner;
    public final Packet packet;
    public byte[] response;

    public PacketExchange(CardTransaction owner, Packet packet) throws Exception {
        this.owner = owner;
        this.packet = packet;
        response = owner.ioExecuter.execute(4001, packet.getBytes());
    }
}
