/*
 * Reads UTF-16 text line by line, with lines ending in CR LF. open measures one resource by
 * skipping through it, then opens a UTF-16 reader on the word-list resource. Each readLine call
 * returns the next line, keeping the current 2000-char chunk in bufferedString with startByte at
 * the next line's start, and logs its steps to the given LogFile.
 */
package apputils.io;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringReader {
	InputStream inputStream;
	InputStreamReader reader;
	char[] buf;
	int remainingBytes = 0;
	int bufferedBytes = 0;
	String bufferedString = "";
	int startByte = 0;
	int stopByte = 0;
	long fileSize;
	int bytesRead;

	/**
	 * Reads bytes one at a time and skips newlines until readByte throws at the end of the stream;
	 * that exception ends the loop and is printed.
	 */
	public static void readWordSet(String[] strset, InputStream iis) {
		DataInputStream iir = new DataInputStream(iis);

		try {
			String temp = "";
			int i=0;
			while(true){
				byte byteValue = iir.readByte();
				if(byteValue == '\n'){continue;}
				char cp=(char)byteValue;
				temp += cp;
			}
		} catch (Exception ee) {
			System.err.println(ee.getMessage());
			ee.printStackTrace();
		}
	}

	public boolean open(String filename) {
		String lastInstr = " ";
		try {
			lastInstr = "1";

			inputStream = this.getClass().getResourceAsStream(filename);

			lastInstr = "2";
			// skip returns the number of bytes actually skipped, so for any smaller resource this
			// is its length.
			fileSize = inputStream.skip(1073741824);
			lastInstr = "3";
			inputStream.close();
			lastInstr = "4";
			inputStream = this.getClass().getResourceAsStream("/wordlistU16.txt");
			lastInstr = "5-";
			reader = new InputStreamReader(inputStream, "UTF-16");
			
			return true;
		}

		catch (Exception exc) {
			// lastInstr names the last step reached, so the message shows which call failed.
			lastError = "sr open err"+lastInstr;
			return false;
		}
	}
	
	public long getFileSize() {
		return fileSize;
	}
	
	public int getBytesRead() {
		return bytesRead;
	}
	public String lastError = "";

	public String readLine(LogFile log) {
		String remainedString = "";
		String s=null;
		log.log("1");
		if (remainingBytes > 0) {
			log.log("2");
			stopByte = bufferedString.indexOf("\r\n", startByte);
			if (stopByte > 0) {
				log.log("3");
				s = bufferedString.substring(startByte, stopByte);
				remainingBytes -= (stopByte - startByte);
				startByte = stopByte + 2;
				return s;
			}
			else {
				int len = bufferedBytes;
				// No line break is left, so the unread tail is carried over and joined to the
				// front of the next chunk.
				remainedString = bufferedString.substring(startByte, len);
				log.log("4");
			}
		}
		try {
			log.log("reading new chunk");
			buf = new char[2000];
			bufferedBytes = reader.read(buf, 0, 2000);
			// at the end of the file, a last line with no line break is still returned once
			if(bufferedBytes == -1) {
				remainingBytes = 0;
				return remainedString.equals("") ? null : remainedString;
			}
			// Counts two bytes for each char read, matching UTF-16.
			bytesRead += bufferedBytes * 2;
			log.log("bytes read = " + bufferedBytes);
			StringBuffer bf = new StringBuffer();
			String str = new String(buf, 0, bufferedBytes);
			if (!remainedString.equals("")) bf.append(remainedString);
			bf.append(str);
			bufferedString = bf.toString();
			log.log("bfstr="+bufferedString);
			bufferedBytes = bufferedString.length();
			remainingBytes = bufferedBytes;


			startByte = 0;

			stopByte = bufferedString.indexOf("\r\n", startByte);

			log.log("stop byte=" + stopByte);
			if (stopByte > 0) {
				// Example: the chunk "ab\r\ncd" finds the break at 2, returns "ab" and sets
				// startByte to 4, so the next call starts at "cd".
				s = bufferedString.substring(startByte, stopByte);
				remainingBytes -= (stopByte - startByte);
				startByte = stopByte + 2;
				log.log("8");
			} else {
				// no line break in this chunk: the line goes on in the next one, or ends the file
				return readLine(log);
			}
		}
		catch (Exception ee) {
			ee.printStackTrace();
		}
		return s;
	}

}
