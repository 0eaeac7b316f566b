/*
 * Runs a Bluetooth link to an OBD-II adapter on its own thread and turns the vehicle speed replies
 * into travelled distance. run() calls connect() first. connect() either starts pairing or opens
 * an RFCOMM socket and sends the initializeOBD() setup commands. If a socket is left open and
 * receiving is still enabled, run() schedules a speed request and a watchdog on a main-looper
 * Handler, then blocks in start_receiver(). Every reply reschedules the next speed request, so
 * polling is paced by replies, while the watchdog calls cancel() after 7000 ms of silence. The
 * connection flags, the calibration factor, the preferences and the Handler are static, so all
 * instances share them.
 */
package com.galvedor.mda.ralleren.obd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralleren.driver.obd.commands.ObdCommand;
import com.ralleren.driver.obd.commands.protocol.AdaptiveTimingCommand;
import com.ralleren.driver.obd.commands.protocol.AvailablePidsCommand_01_20;
import com.ralleren.driver.obd.commands.protocol.DLCCommand;
import com.ralleren.driver.obd.commands.protocol.EchoOffCommand;
import com.ralleren.driver.obd.commands.protocol.LineFeedOffCommand;
import com.ralleren.driver.obd.commands.protocol.LoadDefaultsCommand;
import com.ralleren.driver.obd.commands.protocol.ObdResetCommand;
import com.ralleren.driver.obd.commands.protocol.SelectProtocolCommand;
import com.ralleren.driver.obd.commands.protocol.TimeoutCommand;
import com.ralleren.driver.obd.enums.ObdProtocols;
import com.galvedor.mda.ralleren.FileWriter_ITC;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class OBDII_Bluetooth extends Thread{

	private InputStream mmInStream;
	private OutputStream mmOutStream;
	private BluetoothSocket mmSocket;
	private BluetoothDevice mmDevice = null;
	private OBDEventsCallback bt_callback;

	private String lastLoggedMsg = "";
	private String lastCommand = "0131";
	private final static String PREFS_OBD = "OBDPrefs";
	protected static SharedPreferences prefs;
	/**
	 * Fraction added on top of each computed distance step, so a value of 0.05 stretches every
	 * step by 5%. It is loaded from preferences in the constructor and changed through
	 * setCalFactor.
	 */
	private static float calFactor;
	public static ArrayList<Double> calFactors = new ArrayList<Double>();
	private static boolean isCalibrationMode = false;
	BufferedReader bufferedReader;
	private String address;
	private boolean isReceive = true;

	private static String distanceUnit = "Miles";

	private double metricSpeed = 0.0;
	private long lastSpeedTime = 0;
	private long lastOBDResponseTime = 0;
	private double metricDistance = 0.0;
	/**
	 * Both flags are static: isConnectionAlive means the socket link is up, and isConnectedToELM
	 * means speed replies are arriving from the vehicle.
	 */
	private static boolean isConnectionAlive = false;
	private static boolean isConnectedToELM = false;
	/**
	 * Counts failed connection attempts in a row; the second failure removes the bond and resets
	 * the count to zero.
	 */
	private static int countForUnpair = 0;
	/**
	 * Milliseconds between a reply and the next speed request, and also the watchdog interval.
	 * Each STOPPED reply adds 500 to it.
	 */
	private int commandDelay = 1000;
	private static Handler messageHandler;
	private Runnable speedCommandRunnable;
	private Runnable watchdogRunnable;
	private FileWriter_ITC file_writer;

	public interface OBDEventsCallback {
		void onDistanceTravelled(double distance, double speed, double totalDistance);
		void onConnectionStatusChange(boolean isConnected, boolean isOBDConnected, BluetoothDevice btDevice);
	}

	public void setBluetoothConnectionCallback(OBDEventsCallback callback) {
		this.bt_callback = callback;
	}

	public OBDII_Bluetooth(Context context, BluetoothDevice btDevice, String distUnit)
	{
		super();
		setName("OBD_Bluetooth");

		this.mmSocket = null;
		this.mmDevice = btDevice;
		OBDII_Bluetooth.distanceUnit = distUnit;
		prefs = context.getSharedPreferences(PREFS_OBD, Context.MODE_PRIVATE);
		// The current static value is the default, so on first use this falls back to 0 and no
		// correction is applied.
		float calFac = prefs.getFloat("CalFactor", (float) OBDII_Bluetooth.calFactor);
		OBDII_Bluetooth.calFactor = calFac;
	}

	// Write to log file
	public void WriteinLogFile(String filetype,String Message){
		try{
			// Starts the writer thread lazily, and starts a new one if the previous writer has
			// finished, so logging still works after that thread ends.
			if (this.file_writer == null || this.file_writer.getState() == State.TERMINATED  ) {
				file_writer = new FileWriter_ITC();
				file_writer.start();
			}
			this.file_writer.WriteinLogFile(filetype,Message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String get_HHMMSSsss(){
		Calendar now = Calendar.getInstance(Locale.US);
		// Builds a month/day hour:minute:second.millisecond stamp from a single Calendar reading,
		// so every part comes from the same instant.
		return 	String.format(Locale.US,"%1$tm/",now) +
				String.format(Locale.US,"%1$td ",now)  + 
				String.format(Locale.US,"%1$tH:",now) + 
				String.format(Locale.US,"%1$tM:",now) + 
				String.format(Locale.US,"%1$tS.",now) + 
				String.format(Locale.US,"%1$tL",now); 
	}

	public static void stopCalibration()
	{
		isCalibrationMode = false;
		calFactors.clear();
	}

	public static void enterCalibrationMode()
	{
		isCalibrationMode  = true;
	}

	public static String getDistanceUnit()
	{
		return distanceUnit;
	}

	public static void setCalFactor(Context context, float CalFactor) {
		calFactor = CalFactor;
		Log.d("CalFactor", "cal_Factor: " + calFactor);
		// In calibration mode the value is changed only in memory; it is written to preferences
		// only outside that mode.
		if (!isCalibrationMode) {
			// Persist the new cal_Factor
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_OBD,Context.MODE_PRIVATE);
			}

			prefs.edit()
					.putFloat("CalFactor", calFactor)
					.commit();
		}
	}

	public static boolean isCalibrationModeActive() {
		return isCalibrationMode;
	}

	public boolean isConnectionAlive() {
		return isConnectionAlive;
	}

	public static boolean isConnectedToELM() {
		return isConnectedToELM;
	}

	public static float getCalFactor()
	{
		return calFactor;
	}

	public void connect()
	{
		try{
			BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
		}catch (Exception e) {
			this.WriteinLogFile("LogExceptionMSG" , "[exception in OBD_bluetooth][connect][" + e.getMessage() + "]");
		}
		try{
			// Locks on the calling Thread object for the whole attempt, including the trailing 100
			// ms sleep.
			synchronized (currentThread()) {
				try {
					// An unpaired device only starts bonding and returns with mmSocket still null,
					// so run() skips receiving and a later attempt must connect.
					if (mmDevice.getBondState() == BluetoothDevice.BOND_NONE) {
						WriteinLogFile("OBD" , get_HHMMSSsss() + "\t-\t-\tPairing initiated...");
						mmDevice.createBond();
						return;
					}

					if( this.mmSocket != null ){
						this.mmSocket.close(); this.mmSocket=null;
					}
					try {
						mmSocket = mmDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
						mmSocket.connect();
					} catch (Exception e) {
						WriteinLogFile("OBD" , get_HHMMSSsss() + "\tConnect Error: " + e.getMessage() + "\tCause: " + e.getCause());
						if (mmSocket != null) { try { mmSocket.close(); } catch (IOException ce) { } }
						// Fall back to a reflective RFCOMM socket on channel 1
						mmSocket = (BluetoothSocket) mmDevice.getClass().getMethod("createRfcommSocket", new Class[] {int.class}).invoke(mmDevice,Integer.valueOf(1));
						mmSocket.connect();
					}
					if(mmSocket == null){
						isConnectionAlive = false;
						countForUnpair ++;
						if(countForUnpair >= 2){
							countForUnpair = 0;
							unpairDevice(mmDevice);
						}
						bt_callback.onConnectionStatusChange(false, false, mmDevice);
						return;
					}

					// A successful connect clears the failure streak, so only two failures in a
					// row lead to unpairing.
					countForUnpair = 0;

					mmInStream = this.mmSocket.getInputStream();
					mmOutStream = this.mmSocket.getOutputStream();
					address = mmDevice.getAddress();
					isConnectionAlive = true;
					isReceive = true;
					// The receiver reads whole lines from this reader, so replies must end in a
					// line break to be handled.
					bufferedReader = new BufferedReader(new InputStreamReader(mmInStream, StandardCharsets.UTF_8));
					initializeOBD();
				} catch (IOException e) {
					e.printStackTrace();
					countForUnpair ++;
					if(countForUnpair >= 2){
						countForUnpair = 0;
						unpairDevice(mmDevice);
					}
					isConnectionAlive = false;
					isReceive = false;
					bt_callback.onConnectionStatusChange(false, false, mmDevice);
					WriteinLogFile("OBD" , get_HHMMSSsss() + "\tIOError: " + e.getMessage() + "\tCause: " + e.getCause());
					if (mmSocket != null) { try { mmSocket.close(); } catch (IOException ce) { } mmSocket = null; }
				}
				Thread.sleep(100);
			}
		} catch (Exception e) {
			e.printStackTrace();
			isConnectionAlive = false;
			isReceive = false;
			bt_callback.onConnectionStatusChange(false, false, mmDevice);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\tException: " + e.getMessage() + "\n\tCause: " + e.getCause());
		}
	}

	private void initializeOBD() {

		// Sends the adapter setup commands one at a time with 100 ms gaps: reset, defaults, echo
		// off, the DLC setting, line feed off, adaptive timing, timeout, automatic protocol and
		// the supported-PID query. Each result is logged.
		try {
			ObdCommand command = new ObdResetCommand();
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new LoadDefaultsCommand();
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new EchoOffCommand();
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new DLCCommand(false);
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new LineFeedOffCommand();
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new AdaptiveTimingCommand(1);
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new TimeoutCommand(99);
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new SelectProtocolCommand(ObdProtocols.AUTO);
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
			Thread.sleep(100);

			command = new AvailablePidsCommand_01_20();
			command.run(mmInStream, mmOutStream);
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + command.getName() + " -- " + command.getFormattedResult());
		} catch (IOException e) {
			e.printStackTrace();
			isConnectionAlive = false;
			isReceive = false;
			bt_callback.onConnectionStatusChange(false, false, mmDevice);
			WriteinLogFile("OBD" , "IOException : " + e);
			if (mmSocket != null) { try { mmSocket.close(); } catch (IOException ce) { } mmSocket = null; }
		}catch (Exception e) {
			LogExceptionMSG("[exception in OBD_Bluetooth][Connect][" + e.getMessage() + "]");
		}
	}

	public void run()
	{
		currentThread().setName("OBD_Receiver");
		// The runnables below run on the main thread, so sendMessage writes to the socket from
		// there, not from this thread.
		messageHandler = new Handler(Looper.getMainLooper());

		speedCommandRunnable = () -> sendMessage(ObdCommand.getSpeed);

		// Drops the connection when the adapter has been silent for too long
		watchdogRunnable = () -> {
			if (System.currentTimeMillis() - lastOBDResponseTime > 7000) {
				WriteinLogFile("OBD", get_HHMMSSsss() + "\t-\t-\t-\t" + " Watchdog Timer Reached");
				cancel();
			} else {
				messageHandler.removeCallbacks(watchdogRunnable);
				messageHandler.postDelayed(watchdogRunnable, commandDelay);
			}
		};

		connect();

		try
		{
			// Both conditions fail after a pairing request or a failed setup, and in that case the
			// thread ends without polling.
			if (mmSocket != null && isReceive) {
				// one-time initialization
				lastOBDResponseTime = lastSpeedTime = System.currentTimeMillis();
				messageHandler.postDelayed(watchdogRunnable, commandDelay);
				messageHandler.postDelayed(speedCommandRunnable, commandDelay);

				// Report the connected state
				bt_callback.onConnectionStatusChange(true, false, mmDevice);
				WriteinLogFile("OBD" , get_HHMMSSsss() + "\t" + metricSpeed + "\t" + metricDistance + "\t" + "Check Engine State");

				start_receiver();
			}
		}

		catch(Exception e)
		{
			e.printStackTrace();
			LogExceptionMSG("[exception in OBD_Bluetooth][run][" + e.getMessage() + "]");
		}
	}

	private void start_receiver()
	{
		while(isReceive)
		{
			try
			{
				// Blocks until a line arrives. Closing the socket in cancel() lets this throw an
				// IOException, which ends the loop.
				String readMessage = bufferedReader.readLine();
				if (readMessage != null && !readMessage.isEmpty()) {
					lastOBDResponseTime = System.currentTimeMillis();
					// Normalizes a reply into a bare hex string: the first "1:" becomes "41", and
					// whitespace, prompts, BUS INIT notices, dots and "0:" are removed. For
					// example, "41 0D 3C >" becomes "410D3C".
					readMessage = readMessage.replaceFirst("1:","41").replaceAll("\\s","").replaceAll("(>)|(BUS INIT)|(BUSINIT)|(\\.)|(0:)","");
					isConnectionAlive = true;
					Log.d("Bytes from OBD", readMessage);
					if(readMessage.matches("([0-9A-F])+")){

						ArrayList<Integer> items = new ArrayList<Integer>();
						// Splits the hex into bytes two characters at a time, and an odd trailing
						// character is dropped. For example, "410D3C" gives [65, 13, 60].
						for (int i = 0, j = 2; j <= readMessage.length(); j += 2) {
							items.add(Integer.decode("0x" + readMessage.substring(i, j)));
							i = j;
						}

						if(readMessage.startsWith(ObdCommand.speed))
						{
							long currentTime = System.currentTimeMillis();

							if (!isConnectedToELM) {
								bt_callback.onConnectionStatusChange(true, true, mmDevice);
								// When speed replies resume after more than 7000 ms, only 1000 ms
								// is counted. A 30000 ms gap therefore adds one second of travel,
								// not thirty.
								if ((currentTime - lastSpeedTime) > 7000) {
									lastSpeedTime = currentTime - 1000;
								}
							}
							isConnectedToELM = true;

							// The third byte of the reply is taken as the speed reading.
							double speed = items.get(2);
							double distDiff;
							double calFactorAddition;
							double actualDistance;
							// A falling reading is averaged with the previous one for this step
							// only; metricSpeed is set back to the raw reading further down.
							if ((speed < metricSpeed)) {
								metricSpeed = (metricSpeed + speed)/2;
							} else {
								metricSpeed = speed;
							}

							if (metricSpeed > 0) {
								// Distance is speed × 0.28 × elapsed seconds. With 60, 2000 ms and
								// calFactor 0.1: 60×0.28×2 = 33.6, plus 3.36, gives 36.96.
								distDiff = (metricSpeed * 0.28 * ((currentTime - lastSpeedTime) / 1000.0));
							} else {
								distDiff = 0;
							}
							calFactorAddition = distDiff * calFactor;
							distDiff = distDiff + calFactorAddition;
							lastSpeedTime = System.currentTimeMillis();
							metricDistance += distDiff;
							actualDistance = metricDistance;
							metricSpeed = speed;

							bt_callback.onDistanceTravelled(distDiff, speed, actualDistance);
							if (distDiff > 0) {
								WriteinLogFile("OBD", get_HHMMSSsss() + "\t" + speed + "\t" + String.format(Locale.US, "%.2f", metricDistance));
							}
						}
						else if (readMessage.startsWith(ObdCommand.supportedPIDs)) {
							try {
								// Logs the four bitmap bytes after the four-character prefix as
								// binary; a reply shorter than 12 characters throws and is only
								// printed.
								Log.d("Bytes from OBD", hexToBinary(readMessage.substring(4,6)) + hexToBinary(readMessage.substring(6,8)) + hexToBinary(readMessage.substring(8,10)) + hexToBinary(readMessage.substring(10,12)));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							WriteinLogFile("OBD", get_HHMMSSsss() + "\t~\t~\t~\t" + readMessage);
						}
						// Each valid reply replaces any pending speed request with a new one, so
						// only one request waits at a time.
						if (speedCommandRunnable != null) {
							messageHandler.removeCallbacks(speedCommandRunnable);
						}
						messageHandler.postDelayed(speedCommandRunnable, commandDelay);
					} else if (!readMessage.equalsIgnoreCase("SEARCHING")) {
						if (readMessage.equalsIgnoreCase("UNABLETOCONNECT") || readMessage.equalsIgnoreCase("CANError")) {
							if (isConnectedToELM) {
								bt_callback.onConnectionStatusChange(true, false, mmDevice);
							}
							isConnectedToELM = false;
						} else if (readMessage.equalsIgnoreCase("NODATA")) {
							// NODATA marks the vehicle as lost only when it answers a speed
							// request, not when it answers some other command.
							if (isConnectedToELM && lastCommand.equals(ObdCommand.getSpeed)) {
								bt_callback.onConnectionStatusChange(true, false, mmDevice);
								isConnectedToELM = false;
							}
						} else if (readMessage.equalsIgnoreCase("STOPPED")) {
							commandDelay += 500;
						}

						// Logs only when the message differs from the previous non-hex message, so
						// repeated adapter errors are written once.
						if (!readMessage.equalsIgnoreCase(lastLoggedMsg)) {
							WriteinLogFile("OBD", get_HHMMSSsss() + "\t-\t-\t-\t" + readMessage);
							lastLoggedMsg = readMessage;
						}
						messageHandler.removeCallbacks(speedCommandRunnable);
						messageHandler.postDelayed(speedCommandRunnable, commandDelay);
					}
				}
			}
			catch(IOException e)
			{
				cancel();
				bt_callback.onConnectionStatusChange(false, false, mmDevice);
				LogExceptionMSG("OBD " + (e.getMessage() != null && e.getMessage().length() > 0 ? e.getMessage().split(",")[0] : "disconnected"));
				break;
			}catch (Exception e) {
				LogExceptionMSG("[exception in OBD_Bluetooth]\n[" + e.getMessage() + "]");
			}
		}
		cancel();
	}

	String hexToBinary(String hex) {
		// The leading zeros are dropped: "A0" gives "10100000", but "0F" gives "1111".
		int i = Integer.parseInt(hex,16);
		String bin = Integer.toBinaryString(i);
		return bin;
	}

	public void sendMessage(String message)
	{
		try
		{
			// Write failures, including a stream that is still null before connecting, are caught
			// below and close the connection.
			synchronized (mmOutStream) {
				mmOutStream.write((message + "\r").getBytes());
			}
			// Records the request so the receiver can tell whether a NODATA reply answered the
			// speed request.
			lastCommand = message;
			Log.d("Bytes to OBD", message);
		}
		catch(Exception e)
		{
			cancel();
			bt_callback.onConnectionStatusChange(false, false, mmDevice);
		}
	}

	private void LogExceptionMSG(String myEx){
		this.WriteinLogFile("LogExceptionMSG" , myEx);
	}

	public void cancel()
	{
		try
		{
			// Clears the static flags first, so the receiver loop and the status getters see the
			// link as down even if closing the socket fails.
			isConnectedToELM = false;
			isConnectionAlive = false;
			isReceive = false;
			try {
				if (this.speedCommandRunnable != null) {
					messageHandler.removeCallbacks(this.speedCommandRunnable);
				}
				if (this.watchdogRunnable != null) {
					messageHandler.removeCallbacks(this.watchdogRunnable);
				}
				if (this.mmSocket != null) {
					this.mmSocket.close(); this.mmSocket = null;
				}
			} catch(Exception e){
				this.mmSocket = null;
			}

			// Interrupts this thread, which also cuts short any sleep inside connect() or
			// initializeOBD().
			this.interrupt();
		}
		catch(Exception e) { e.printStackTrace();}
	}

	public String getAddress() {
		return address;
	}

	public void setpin(String pin) {
		try{
			// Sends the PIN to the device as UTF-8 bytes and then confirms the pairing request.
			mmDevice.setPin(pin.getBytes(StandardCharsets.UTF_8
			));
			mmDevice.setPairingConfirmation(true);
		}
		catch(Exception e){e.printStackTrace();}
	}

	public void confirmPairing() {
		try{
			mmDevice.setPairingConfirmation(true);
		}
		catch(Exception e){e.printStackTrace();}
	}

	protected void unpairDevice(BluetoothDevice device) {
		try {
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\t-\t-\tun-pairing initiated...");
			// Calls the removeBond method by reflection; if it cannot be found or invoked, the
			// error is only logged.
			Method m = device.getClass().getMethod("removeBond", (Class[]) null);
			m.invoke(device, (Object[]) null);
		} catch (Exception e) {
			WriteinLogFile("OBD" , get_HHMMSSsss() + "\tException [unpairDevice]: " + e.getMessage() + "\tCause: " + e.getCause());
		}
	}
}
