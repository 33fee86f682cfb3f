package appiron;

import android.content.Context;
import android.os.Message;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PrepaidTagInstance;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0ADTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketConstants;
import com.soldarix.io.packet.PacketDataA0;
import com.soldarix.io.parser.Parser0A;

/**
 * Asks the T-money inquiry server (A0) for the prepaid tags changed since the stored tag date: the tags go to the
 * instance's work handler, which stores them; a refused or failed request goes to its UI handler (-1, the message).
 */
public class TagUpdateThread extends Thread {

	private final PrepaidTagInstance instance;

	public TagUpdateThread(PrepaidTagInstance instance) {
		this.instance = instance;
	}

	@Override
	public void run() {
		Context context = instance.getContext();
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		Config config = Config.getInstance(context);
		IOExecuter executer = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut());
		try {
			PacketDataA0 packetData = new PacketDataA0(context);
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			packet.setBody(packetData.makeBody(config.getTelecom(), config.getPrepaidPlatform(),
					PrepaidTagInstance.getTagData(instance).getTagDt()));
			Result0ADTO result = (Result0ADTO) new Parser0A(context).execute(executer.execute(0, packet.getBytes()));
			if (PacketConstants.REPLCD_SUCCESS.equals(result.getCode())) {
				instance.tagWorkHandler.sendMessage(Message.obtain(instance.tagWorkHandler, 0, result.getRows()));
			} else {
				instance.uiHandler.sendMessage(Message.obtain(instance.uiHandler, -1, result.getMessage()));
			}
		} catch (Exception e) {
			instance.uiHandler.sendMessage(Message.obtain(instance.uiHandler, -1, e.getMessage()));
		} finally {
			executer.close();
		}
	}
}
