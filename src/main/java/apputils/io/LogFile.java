/*
 * Writes lines of text to a file opened through the Generic Connection Framework: open creates the
 * file if missing and wraps its output stream in a PrintStream, log prints one line, and close
 * flushes and closes the streams and the connection.
 */
package apputils.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public class LogFile {

	public LogFile() {
		lastError = " ";
	}

	public String lastError;
	FileConnection connection;
	OutputStream out;
	PrintStream output;

	public void open(String filename) {
		try{
			connection = (FileConnection)Connector.open(filename);
			if(!connection.exists()){
				connection.create();
			}
			out= connection.openOutputStream();
			output = new PrintStream(out);
			output.println("This is a test.");

		}
		catch(Exception error){
			// Errors are kept here, not thrown.
			lastError = "err "+error.getMessage();
		}
	}

	public void log(String txt) {
		this.output.println(txt);
	}


	public void close() {
		try{
			output.flush();
			output.close();
			out.flush();
			out.close();
			connection.close();
		}
		catch(IOException error){
		}
	}

}
